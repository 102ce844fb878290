package com.sctengsen.sent.basic.CustomView;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Stand-in for the private basic library's dialog base (com.sctengsen.sent.basic): a title-less
 * DialogFragment whose content comes from createInflateContentView, is handed to init, and whose
 * window is sized by setLayoutMargin once the dialog is shown.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected abstract View createInflateContentView(LayoutInflater inflater);

    protected abstract void init(View view);

    /** Called once the dialog's window exists, each time the fragment starts. */
    protected abstract void setLayoutMargin();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createInflateContentView(inflater);
        init(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            setLayoutMargin();
        }
    }
}
