/*
 * Lists the surah names from the quran_surah_names array resource and narrows the list as the user
 * types into the search box. On each text change it builds a filtered list by case-insensitive
 * substring match, hands it to UrduSurahNameAdapter, and shows or hides the list and the
 * empty-result view. The keyboard's search action only hides the soft keyboard.
 */
package com.lansavia.calmqibla.Quran;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.lansavia.calmqibla.R;

import d.c.a.i.adapter.UrduSurahNameAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class SurahUrduActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public EditText searchEditText;
    public UrduSurahNameAdapter adapter;
    /**
     * Full, unfiltered list. The watcher reads it on every change and restores it when the box is
     * cleared.
     */
    public ArrayList<String> surahNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surah_urdu);

        toolbar = findViewById(R.id.toolbar_urdu_trans);
        LinearLayout layout = findViewById(R.id.layout_main_urdu_trans);
        recyclerView = findViewById(R.id.recyclerView_surah_urdu);
        emptyView = findViewById(R.id.tv_surah_record_urdu);
        searchEditText = findViewById(R.id.et_surah_names_search_urdu);
        // The watcher is a field initialized when the activity is constructed, so it exists here.
        // It reads surahNames and adapter, which are assigned later in this method.
        searchEditText.addTextChangedListener(textWatcher);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        final String[] names = getResources().getStringArray(R.array.quran_surah_names);
        // Copied into a resizable ArrayList rather than kept as the fixed-size Arrays.asList view.
        surahNames = new ArrayList<>(Arrays.asList(names));
        recyclerView = findViewById(R.id.recyclerView_surah_urdu);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new UrduSurahNameAdapter(this, surahNames);
        recyclerView.setAdapter(adapter);

        //hiding the keyboard on the search action
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true only for the search action marks that action as consumed. Other
                // actions return false and get default handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
                    handled = true;
                }
                return handled;
            }
        });

    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            ArrayList<String> surahs = new ArrayList<>();

            // Both the query and each name are lowercased with the default locale, so typing "NA"
            // matches any name containing "na", "Na" or "NA".
            String text = String.valueOf(s).toLowerCase();
            boolean lastMatched = false;
            if (!TextUtils.isEmpty(text)) {
                // A linear scan over every name on each keystroke. Matches keep the order of the
                // resource array.
                for (int i = 0; i < surahNames.size(); i++) {
                    if (surahNames.get(i).toLowerCase().contains(text)) {
                        surahs.add(surahNames.get(i));
                        // lastMatched only reflects whether the last name checked matched, not
                        // whether any name matched.
                        lastMatched = true;
                    } else {
                        lastMatched = false;
                    }
                }
                // Any match hides the empty view and shows the list.
                if (surahs.size() != 0) {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else if (lastMatched == false && !text.equals("")) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.updateNames(surahNames);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                adapter.updateNames(surahs);
            } else {
                // An empty box restores the full list and hides the empty view.
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.updateNames(surahNames);
            }
            // A full rebind follows every change, because updateNames receives a different list
            // each time.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
