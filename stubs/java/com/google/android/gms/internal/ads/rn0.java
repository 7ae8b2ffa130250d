// Stand-in for AppCompat AlertDialog.Builder (R8-renamed, under an ads package name), built on
// android.app.AlertDialog.Builder.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.dispatch.j_2;

public class rn0 {
    private final Context context;
    // Alert params.
    public final j_2 v = new j_2();

    public rn0(Context context) {
        this.context = context;
    }

    // setTitle
    public rn0 s(CharSequence title) {
        v.title = title;
        return this;
    }

    // setMessage
    public rn0 p(CharSequence message) {
        v.message = message;
        return this;
    }

    // setPositiveButton(OK, listener)
    public rn0 r(DialogInterface.OnClickListener listener) {
        v.h = context.getText(android.R.string.ok);
        v.i = listener;
        return this;
    }

    // setNegativeButton(Cancel, listener)
    public rn0 q(DialogInterface.OnClickListener listener) {
        v.j = context.getText(android.R.string.cancel);
        v.k = listener;
        return this;
    }

    // create
    public AlertDialog l() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (v.title != null) {
            builder.setTitle(v.title);
        }
        if (v.message != null) {
            builder.setMessage(v.message);
        }
        if (v.h != null) {
            builder.setPositiveButton(v.h, v.i);
        }
        if (v.j != null) {
            builder.setNegativeButton(v.j, v.k);
        }
        return builder.create();
    }

    // show
    public AlertDialog t() {
        AlertDialog dialog = l();
        dialog.show();
        return dialog;
    }
}
