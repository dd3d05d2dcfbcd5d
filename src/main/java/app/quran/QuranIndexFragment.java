/*
 * Shows the surah names in a searchable RecyclerView and, on first creation in a run, offers to
 * reopen the last surah read. onCreate reads LastSeenPrefs; when a saved position above 0 exists,
 * it uses the saved editor name to build an Intent for SurahActivityDetail or
 * SurahUrduTranslationDetailActivity. It then shows a yes/no dialog that cannot be cancelled.
 * onCreateView loads the full name list from resources, gives it to a SurahNameAdapter and
 * attaches searchWatcher. On every edit, searchWatcher filters surahNames and pushes the result
 * into the adapter.
 */
package app.quran;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavia.calmqibla.APP;
import com.lansavia.calmqibla.R;
import com.lansavia.calmqibla.Quran.SurahActivityDetail;
import com.lansavia.calmqibla.Quran.SurahUrduTranslationDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;

import d.c.a.i.adapter.SurahNameAdapter;
import d.c.a.i.prefs.LastSeenPrefs;

public class QuranIndexFragment extends Fragment implements View.OnClickListener{

    /**
     * Full, unfiltered name list loaded in onCreateView; every search filters from it, and an
     * empty query restores it.
     */
    public ArrayList<String> surahNames;
    public RecyclerView recyclerView;
    public SurahNameAdapter adapter;
    public EditText searchBox;
    /**
     * Shown when a search finds no surah name and hidden when the list has matches or the query is
     * empty.
     */
    public TextView recordText;

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // offer to resume the last read surah, once per app run
        if (!APP.lastSeenDialogShown) {
            APP.lastSeenDialogShown = true;
            // prefs is read only after initialize has been given the Context.
            LastSeenPrefs.initialize(getContext());
            // A stored position of 0, or no stored value (default 0), means nothing to resume, so
            // no dialog is built.
            if (LastSeenPrefs.prefs.getInt("pref_position", 0) > 0) {
                // show dialog
                String editorName;
                Intent i = null;
                editorName = LastSeenPrefs.prefs.getString("pref_name", null);
                String suraName = LastSeenPrefs.prefs.getString("surahTitle", null);
                // pref_name picks the screen: "quran" opens SurahActivityDetail and
                // "urdu_translation" opens SurahUrduTranslationDetailActivity. Both receive the
                // saved surahTitle as "surah_name".
                if (editorName.equals("quran")) {
                    i = new Intent(getContext(), SurahActivityDetail.class);
                    i.putExtra("surah_name", suraName);
                } else if (editorName.equals("urdu_translation")) {
                    i = new Intent(getContext(), SurahUrduTranslationDetailActivity.class);
                    i.putExtra("surah_name", suraName);
                }

                // Copied to a final local so the anonymous button listener below can capture it.
                final Intent target = i;



                final Dialog dialog = new Dialog(getContext());
                dialog.setContentView(R.layout.dialog_lastseen);
                // Back presses and outside touches cannot close the dialog; only the two buttons
                // do.
                dialog.setCancelable(false);
                dialog.getWindow().getAttributes().windowAnimations = R.anim.open_dialog;

                Button ok = dialog.findViewById(R.id.button_yes);
                Button no = dialog.findViewById(R.id.button_no);

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Starts the chosen screen first, then closes the dialog.
                        getContext().startActivity(target);

                        dialog.dismiss();
                    }
                });

                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog.dismiss();
                    }
                });

                dialog.getWindow().getAttributes().windowAnimations = R.style.lastSeen_dialog_anim;
                // A transparent window background leaves only the dialog layout's own drawing
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.qindex_layout, container, false);
        recordText = view.findViewById(R.id.tv_surah_record);
        searchBox = view.findViewById(R.id.et_surah_names_search);
        // Cleared before the watcher is attached, so this reset does not trigger a search.
        searchBox.setText("");
        searchBox.addTextChangedListener(searchWatcher);

        String[] names = getActivity().getResources().getStringArray(R.array.quran_surah_names);
        // Copied into a new ArrayList, so it is a resizable list separate from the fixed-size
        // Arrays.asList view.
        surahNames = new ArrayList<>(Arrays.asList(names));

        recyclerView = view.findViewById(R.id.recyclerView_surah);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // specify an adapter
        adapter = new SurahNameAdapter(getContext(), surahNames);
        // The adapter starts with the full list; searchWatcher later passes it other lists through
        // updateNames.
        recyclerView.setAdapter(adapter);


        searchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action hides the keyboard and consumes the event.
                // Other actions return false, so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
                    handled = true;
                }
                return handled;
            }
        });
        return view;
    }

    /**
     * Created as a field initializer, so it exists before onCreateView attaches it. It reads
     * surahNames, recyclerView, recordText and adapter, which onCreateView assigns. The
     * setText("") call runs before attachment, so no callback fires early.
     */
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            ArrayList<String> filteredNames = new ArrayList<>();
            // Both the query and each name are lower-cased, making the match a case-insensitive
            // substring test. For example, query "Al" becomes "al" and keeps any name containing
            // "al", "AL" or "Al".
            String query = String.valueOf(s).toLowerCase();
            // An empty query, such as after clearing the box, skips filtering and restores the
            // full list.
            if (!TextUtils.isEmpty(query)) {
                boolean lastMatched = false;
                for (int j = 0; j < surahNames.size(); j++) {
                    if (surahNames.get(j).toLowerCase().contains(query)) {
                        lastMatched = true;
                            filteredNames.add(surahNames.get(j));

                    }else{
                        lastMatched = false;
                    }
                }

                // Any match hides the no-record text and shows the list.
                if (filteredNames.size()!=0) {
                    recordText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }else if (lastMatched==false && !query.equals("")){
                    recordText.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.updateNames(surahNames);

                }else {
                    recordText.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // After a non-empty query, the adapter ends up holding this filtered subset.
                adapter.updateNames(filteredNames);

            } else {
                recordText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.updateNames(surahNames);
            }
            // Runs after every branch, so the list redraws with whatever updateNames last
            // received.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
