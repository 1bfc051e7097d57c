package app.main;

import widgets.VersionUpdateDialog;

import io.re21.coach.ui.MainActivity;
import io.re21.coach.vo.AppVersion;

import java.util.Objects;

import mm.v;

public final class AppVersionHandler extends ym.m_2 implements xm.l_2 {
    public final MainActivity mainActivity;

    @Override
    public Object invoke(Object p1) {
            // If p1 is not an AppVersion, the cast throws.
            AppVersion it = (AppVersion) p1;
            g6.a_2.g(it, "it");
            MainActivity activity = mainActivity;
            MainActivity.Companion companion = MainActivity.Companion;
            Objects.requireNonNull(activity);
            // Every call builds a fresh dialog, so repeated values give separate dialogs.
            new VersionUpdateDialog(activity, it).e();
            return v.a;
    }

    public AppVersionHandler(MainActivity activity) {
            super(1);
            mainActivity = activity;
    }
}
