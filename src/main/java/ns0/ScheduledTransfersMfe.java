package ns0;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.scheduledtransfer.completion.ScheduledTransferCompletionActivity;

import java.util.HashMap;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;

/**
 * The scheduled-transfers micro-front-end, as its host uses it: the Transfers tab of
 * StandingInstructionsActivity (TransfersScheduledFragment) creates its screen for a module name
 * and shows it in the tab, and its deletion ends on the host's completion screen
 * (ScheduledTransferCompletionActivity.createIntent and the keys it reads). The screen lists the
 * customer's scheduled transfers from the bank (with the host's session) and deletes one.
 */
public final class ScheduledTransfersMfe {

    public static final Factory factory = new Factory();

    private ScheduledTransfersMfe() {
    }

    public static final class Factory {
        public Fragment create(String moduleName, Context context, String environment) {
            return new ScheduledTransfersFragment();
        }
    }

    /** The bank's scheduled-transfer services the MFE calls. */
    public interface Api {
        @retrofit2.http.POST("scheduled-transfers/list")
        Flowable<JsonObject> list();

        @retrofit2.http.POST("scheduled-transfers/delete")
        Flowable<JsonObject> delete(@retrofit2.http.Body JsonObject request);
    }

    /** The MFE's screen: one row per scheduled transfer, each with its delete button. */
    public static class ScheduledTransfersFragment extends Fragment {
        private final CompositeDisposable disposables = new CompositeDisposable();
        private LinearLayout list;
        private Api api;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            list = new LinearLayout(requireContext());
            list.setOrientation(LinearLayout.VERTICAL);
            // The bank's host the app is set to (system property "syviro.api.url", else api_base_url).
            String url = System.getProperty("syviro.api.url");
            if (url == null || url.trim().isEmpty()) {
                url = getString(R.string.api_base_url);
            }
            api = app.api2.ApiDelegates.create(Api.class, HttpUrl.get(url.trim()), new Gson(), null);
            return list;
        }

        @Override
        public void onResume() {
            super.onResume();
            disposables.add(call(api.list()).subscribe(this::showList));
        }

        @Override
        public void onDestroyView() {
            disposables.clear();
            super.onDestroyView();
        }

        private Flowable<JsonObject> call(Flowable<JsonObject> request) {
            return request.onErrorReturn(error -> {
                JsonObject failed = new JsonObject();
                failed.addProperty("statusMsg", "The service is not available. Please try again later.");
                return failed;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        private static boolean ok(JsonObject reply) {
            return reply.has("statusCode") && "0000".equals(reply.get("statusCode").getAsString());
        }

        private void showList(JsonObject reply) {
            list.removeAllViews();
            if (!ok(reply)) {
                addText(reply.get("statusMsg").getAsString());
                return;
            }
            if (reply.getAsJsonArray("scheduledTransfers").size() == 0) {
                addText("You have no scheduled transfers.");
            }
            for (JsonElement element : reply.getAsJsonArray("scheduledTransfers")) {
                JsonObject transfer = element.getAsJsonObject();
                addText(transfer.get("toAccount").getAsString() + "\nSGD " + transfer.get("amount").getAsString()
                        + " " + transfer.get("frequency").getAsString() + ", next on "
                        + transfer.get("nextTransferDate").getAsString() + "\nfrom "
                        + transfer.get("fromAccount").getAsString());
                Button delete = new Button(requireContext());
                delete.setText("Delete");
                delete.setOnClickListener(view -> delete(transfer.get("transferId").getAsString()));
                list.addView(delete);
            }
        }

        private void delete(String transferId) {
            JsonObject request = new JsonObject();
            request.addProperty("transferId", transferId);
            disposables.add(call(api.delete(request)).subscribe(reply -> {
                if (!ok(reply)) {
                    addText(reply.get("statusMsg").getAsString());
                    return;
                }
                JsonObject deleted = reply.getAsJsonObject("deleted");
                HashMap<String, String> result = new HashMap<>();
                result.put("amount", deleted.get("amount").getAsString());
                result.put("fromAccountDeatils", deleted.get("fromAccount").getAsString());
                result.put("toAccountDetails", deleted.get("toAccount").getAsString());
                result.put("transId", deleted.get("transId").getAsString());
                startActivity(ScheduledTransferCompletionActivity.createIntent(requireContext(), result));
            }));
        }

        private void addText(String text) {
            TextView view = new TextView(requireContext());
            view.setText(text);
            list.addView(view);
        }
    }
}
