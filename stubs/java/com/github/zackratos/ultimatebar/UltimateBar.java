// Stand-in for UltimateBar (status-bar helper): lays the window out behind a transparent status bar
// with dark or light status-bar icons.
package com.github.zackratos.ultimatebar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class UltimateBar {
  private final Activity activity;
  private final boolean statusDark;

  private UltimateBar(Activity activity, boolean statusDark) {
    this.activity = activity;
    this.statusDark = statusDark;
  }

  public static Builder with(Activity activity) {
    return new Builder(activity);
  }

  public void immersionBar() {
    Window window = activity.getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
    View decor = window.getDecorView();
    int flags = decor.getSystemUiVisibility()
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    flags = statusDark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    decor.setSystemUiVisibility(flags);
  }

  public static class Builder {
    private final Activity activity;
    private boolean statusDark;

    Builder(Activity activity) {
      this.activity = activity;
    }

    public Builder statusDark(boolean dark) {
      statusDark = dark;
      return this;
    }

    public UltimateBar create() {
      return new UltimateBar(activity, statusDark);
    }
  }
}
