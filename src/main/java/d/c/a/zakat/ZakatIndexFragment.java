package d.c.a.zakat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.n.b.m;

import com.lansavia.calmqibla.R;
import com.google.android.gms.ads.AdView;

import d.d.b.b.a.e_2;

public class ZakatIndexFragment extends m {
    public RecyclerView recyclerView;
    public AdView adView;

    @Override
    public View Z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.zakat_index_layout, container, false);

        // The layout must contain an adView id, otherwise the load below hits a null view.
        adView= rootView.findViewById(R.id.adView);

        // A default request with no extra options is built and loaded straight away.
        e_2.a_2 builder = new e_2.a_2();
        e_2 build = new e_2(builder);
        adView.a(build);

        recyclerView = rootView.findViewById(R.id.recyclerview);
        // Fixed size is fine because the row count comes from a static resource array.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(u());
        recyclerView.setLayoutManager(manager);
        ZakatMasailAdapter adapter = new ZakatMasailAdapter(u());
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void n0() {
        // Setting F marks the lifecycle call as passed on; leaving it out makes the fragment
        // framework throw.
        F = true;
    }
}
