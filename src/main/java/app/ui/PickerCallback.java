package app.ui;

import android.content.Context;
import android.net.Uri;
import kotlin.Unit;
import yb.c_2;

/**
 * All three kinds behave the same way: a picked Uri is read through readPhotoFromUri, and the
 * result goes to callback.
 */
public final class PickerCallback implements c_2 {
    public final c_2 callback;
    public final Context context;
    public final int kind;

    public PickerCallback(c_2 callback, Context context, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.kind;
        Uri uri = (Uri) obj;
        switch (i10) {
            case 0:
                // A null Uri leaves callback uncalled. A non-Uri argument throws
                // ClassCastException before the switch.
                if (uri != null) {
                    this.callback.invoke(AccountScreensKt.readPhotoFromUri(this.context, uri));
                }
                return Unit.INSTANCE;
            case 1:
                if (uri != null) {
                    this.callback.invoke(AccountScreensKt.readPhotoFromUri(this.context, uri));
                }
                return Unit.INSTANCE;
            default:
                if (uri != null) {
                    this.callback.invoke(AccountScreensKt.readPhotoFromUri(this.context, uri));
                }
                return Unit.INSTANCE;
        }
    }
}
