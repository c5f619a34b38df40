package atmbranch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.prelogin.model.atm_branch.Atm;

/**
 * Info window of an ATM marker: the name and address of the Atm the marker is tagged with,
 * inside the map's default window frame.
 */
public class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    public final Context context;

    public MarkerInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // null keeps the default frame; getInfoContents fills it.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        if (!(marker.getTag() instanceof Atm)) {
            return null;
        }
        Atm atm = (Atm) marker.getTag();
        View view = LayoutInflater.from(context).inflate(R.layout.marker_info_window, null);
        ((TextView) view.findViewById(R.id.marker_name_tv)).setText(atm.getName());
        ((TextView) view.findViewById(R.id.marker_address_tv)).setText(atm.getAddress());
        return view;
    }
}
