package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.R;

/**
 * The views of the fingerprint set-up's start screen (activity_fingerprint_setup_start).
 */
public class FingerprintSetupStartBinding {

    @NonNull
    private final View root;

    @NonNull
    public final Button startButton;

    public FingerprintSetupStartBinding(@NonNull View root, @NonNull Button startButton) {
        this.root = root;
        this.startButton = startButton;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FingerprintSetupStartBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_fingerprint_setup_start, null, false);
        return new FingerprintSetupStartBinding(root, root.findViewById(R.id.start_button));
    }
}
