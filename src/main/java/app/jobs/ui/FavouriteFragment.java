/*
 * Lists jobs saved in the local favourite table. onCreateView only builds the views and creates
 * the database helper. Each onFragmentResume reads every row of the favourite table into JobItem
 * objects and replaces both the list and the adapter. It shows the empty view when no rows exist.
 * Back press starts MainActivity and returns false.
 */
package app.jobs.ui;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvenor.jobsingermany.MainActivity;
import com.belvenor.jobsingermany.R;
import model.FavouriteDatabase;
import app.adapter.AppliedJobAdapter;

import java.util.ArrayList;

import model.JobItem;

import app.common.ItemSpacing;

import app.callbacks.BackPressHandler;

public class FavouriteFragment extends Fragment implements BackPressHandler{

    public RecyclerView recyclerView;
    public AppliedJobAdapter adapter;
    public LinearLayout emptyView;
    public ArrayList list;
    public FavouriteDatabase dbHelper;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = inflater.inflate(R.layout.row_recyclerview, viewGroup, false);
        this.list = new ArrayList();
        // The helper lives as long as the fragment; each resume opens a database from it and
        // closes it again.
        this.dbHelper = new FavouriteDatabase(getActivity(), 1);

        emptyView = rootView.findViewById(R.id.lyt_not_found);
        ProgressBar progressBar = rootView.findViewById(R.id.progressBar);


        recyclerView =  rootView.findViewById(R.id.vertical_courses_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));

        ItemSpacing itemOffsetDecoration = new ItemSpacing(getActivity());
        recyclerView.addItemDecoration(itemOffsetDecoration);


        return rootView;
    }


    // Reloads the saved favourites each time the fragment comes back.
    @Override
    public void onFragmentResume() {
        this.mCalled = true;
        SQLiteOpenHelper dhHelper = this.dbHelper;
        ArrayList list = new ArrayList<>();
        SQLiteDatabase sQLiteDatabase = dhHelper.getWritableDatabase();
        // Selects every column of every row; there is no ordering, so rows come in whatever order
        // SQLite returns them.
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT *  FROM favourite", null);
        // On an empty table moveToFirst returns false, the loop never runs, and the empty view is
        // shown below.
        if (rawQuery.moveToFirst()) {
            do {
                JobItem model = new JobItem();
                // Columns are found by name with getColumnIndexOrThrow, so a missing column throws
                // IllegalArgumentException.
                model.id = rawQuery.getString(rawQuery.getColumnIndexOrThrow("id"));
                model.companyId = rawQuery.getString(rawQuery.getColumnIndexOrThrow("job_company_id"));
                model.userSource = rawQuery.getString(rawQuery.getColumnIndexOrThrow("user_source"));
                model.title = rawQuery.getString(rawQuery.getColumnIndexOrThrow("title"));
                model.companyName = rawQuery.getString(rawQuery.getColumnIndexOrThrow("job_company_name"));
                model.date = rawQuery.getString(rawQuery.getColumnIndexOrThrow("date"));
                model.designation = rawQuery.getString(rawQuery.getColumnIndexOrThrow("designation"));
                model.location = rawQuery.getString(rawQuery.getColumnIndexOrThrow("location"));
                list.add(model);
            } while (rawQuery.moveToNext());
        }
        // The cursor is closed before its database, and both are closed before the adapter is
        // built, so the adapter only ever sees the copied JobItem list.
        rawQuery.close();
        sQLiteDatabase.close();
        this.list = list;
        // A new adapter is built each time around the new list instead of notifying an old one.
        // Scroll position therefore resets on each resume.
        this.adapter = new AppliedJobAdapter(this.getActivity(), this.list, 0);
        this.recyclerView.setAdapter(this.adapter);
        // Checks the adapter count rather than the list; the list is the adapter's own data, so
        // the two agree.
        if (this.adapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        startActivity(new Intent(getActivity(), MainActivity.class));
        return false;
    }
}
