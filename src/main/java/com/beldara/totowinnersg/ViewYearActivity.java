/*
 * Lists the stored draws of one year in a sticky-header list and opens TotoDrawDetail for a tapped
 * row. The year comes from the "year" extra and is 2015 when the extra is absent. The DBHelper is
 * created in onCreate, queried once to build the adapter, and closed in onDestroy.
 */
package com.beldara.totowinnersg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.beldara.totowinnersg.adapter.TotoListAdapter;
import com.beldara.totowinnersg.helper.DBHelper;
import com.beldara.totowinnersg.model.TotoDraw;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ViewYearActivity extends Activity implements AdapterView.OnItemClickListener {

    private DBHelper dbHelper;
    private TotoListAdapter adapter;

    StickyListHeadersListView totoListView;
    private int year;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_year);
        year = getIntent().getIntExtra("year", 2015);
        setTitle(year + " Draws");

        dbHelper = new DBHelper(this);

        totoListView = (StickyListHeadersListView) findViewById(R.id.list);
        totoListView.setOnItemClickListener(this);

        // The draws are loaded once here. The list shown does not change while the activity lives.
        List<TotoDraw> list = dbHelper.findTotoDrawsByYear(year);
        this.adapter = new TotoListAdapter(this, list);
        totoListView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the helper created in onCreate. The adapter holds its list already and
        // does not query the database.
        dbHelper.close();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent(ViewYearActivity.this, TotoDrawDetail.class);
        // getItemAtPosition returns the adapter's TotoDraw for that row. It is passed as a
        // Serializable extra that TotoDrawDetail reads under "curItem".
        TotoDraw item = (TotoDraw) parent.getItemAtPosition(position);
        i.putExtra("curItem", item);
        startActivity(i);

    }
}
