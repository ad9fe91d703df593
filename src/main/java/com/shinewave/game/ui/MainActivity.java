/*
 * Creates its ad manager when the activity is constructed. onCreate then runs the startup task for
 * this activity before installing the Compose content, so that task has started by the time the
 * content is set.
 */
package com.shinewave.game.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import ads.AdManager;
import app.game.ui.MainActivityTask;
import app.game.ui.MainContent;

/**
 * The launcher activity: holds the ads, runs the consent request (which ends in the ads' setup) and
 * shows the game.
 */
public final class MainActivity extends ComponentActivity {
    public final AdManager ads = new AdManager(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new MainActivityTask(this, 0).run();
        ComponentActivityKt.setContent(this, null, new MainContent(0, this));
    }
}
