/*
 * Inflates the zakat index screen. It starts an ad load into the layout's AdView with a default
 * request, then shows a vertical list of zakat topics through ZakatMasailAdapter. Each topic row
 * opens its detail screen when tapped. All setup happens in onCreateView, and views are found by
 * id in zakat_index_layout.
 */
package d.c.a.zakat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.lansavia.calmqibla.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;


public class ZakatIndexFragment extends Fragment {
    public RecyclerView recyclerView;
    public AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.zakat_index_layout, container, false);

        adView= rootView.findViewById(R.id.adView);

        // A new default request is built on every view creation, so returning to the fragment
        // loads the ad again.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        recyclerView = rootView.findViewById(R.id.recyclerview);
        // Fixed size tells RecyclerView that content changes won't resize the list itself; the
        // title count never changes after the adapter is built.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // getContext() is non-null here because onCreateView runs while the fragment is attached.
        ZakatMasailAdapter adapter = new ZakatMasailAdapter(getContext());
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onResume() {
        // The super call passes the lifecycle call on; leaving it out makes the fragment
        // framework throw.
        super.onResume();
    }
}
