/*
 * Mutable record of one panel's feature id, icon and logo resources, theme, views, menu presenter
 * and menu view, saved state and status flags. Only featureId is fixed. Every other field is
 * public and keeps its Java default, except isDirty, which is set to false explicitly.
 */
package app.dispatch;

import android.os.Bundle;
import android.view.View;

import menu.MenuPresenterHost;
import menu.MenuViewHost;
import themes.ThemedContext;

/**
 * Holds the state of a single panel.
 */
public final class PanelState {
    /**
     * The feature id this panel state belongs to.
     */
    public final int featureId;
    public int iconRes;
    public int logoRes;
    public boolean isPrepared;
    public boolean isInvalidated;
    public boolean isCleared;
    public int theme;
    public ThemedContext themedContext;
    public boolean isOpen;
    public View shadowView;
    /**
     * Frame that closes the options panel when a touch goes down outside it.
     */
    public DecorFrameLayout decorView;
    public View listPresenterView;
    /**
     * Saved panel state held as a Bundle.
     */
    public Bundle frozenState;
    public MenuPresenterHost menuPresenter;
    public MenuViewHost menuView;

    public boolean isDirty;

    public PanelState(final int featureId) {
        this.featureId = featureId;
        this.isDirty = false;
    }
}
