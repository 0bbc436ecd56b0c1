package com.beldara.totowinnersg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.beldara.totowinnersg.helper.DBHelper;
import com.beldara.totowinnersg.helper.PrefHelper;
import com.beldara.totowinnersg.model.TotoDraw;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Shared steps of the tests: saved data, the app started at a tab, and views' text. */
final class TestData {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static DBHelper db() {
        return new DBHelper(app());
    }

    static TotoDraw draw(int drawNo, String drawDateStr, String numbers) {
        TotoDraw draw = new TotoDraw();
        draw.setDrawNo(drawNo);
        draw.setDrawDateStr(drawDateStr);
        draw.setNumbers(numbers);
        draw.setWinningShares("{}");
        draw.setWinningOutlets("[]");
        return draw;
    }

    /** AsyncTasks run their background part at once, their result on the next idle. */
    static void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Marks the results as just fetched, so the first tab doesn't call the web service. */
    static void freshCache() {
        PrefHelper.updateRefreshTime(PrefHelper.getPref(app()), PrefHelper.TOTO_CACHE_KEY);
    }

    static ActivityController<MainActivity> start(int tab) {
        runTasksInline();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        if (tab > 0) {
            controller.get().getActionBar().setSelectedNavigationItem(tab);
        }
        idle();
        return controller;
    }

    static MainActivity launch(int tab) {
        return start(tab).get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity act, int id) {
        return text(act.getWindow().getDecorView(), id);
    }

    private TestData() {
    }
}
