/*
 * Asks the system document picker for any number of openable files of any type and turns the reply
 * into a list of URIs. The input must be Unit; the result is never null, only empty.
 */
package app.picker;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

public final class OpenMultipleDocumentsContract extends ActivityResultContract {

    @Override
    public Intent createIntent(final Context context, final Object input) {
        Unit unit = (Unit) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unit, "input");
        // Matches any MIME type, limited to openable documents, with multiple selection allowed.
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.setType("*/*");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        return intent;
    }

    @Override
    public Object parseResult(final int resultCode, Intent intent) {
        ClipData clipData = null;
        Uri data;
        Object listWrapUri;
        // A single data URI wins: when present and the result is OK, the list holds just that URI
        // and any clip data is ignored.
        if (intent == null) {
            data = null;
        } else {
            data = intent.getData();
        }
        // -1 is Activity.RESULT_OK
        boolean isResultOk = resultCode == -1;
        // A non-OK result discards both the data URI and the clip data, so a cancelled picker
        // gives an empty list.
        if (!isResultOk) {
            data = null;
        }
        if (data == null) {
            listWrapUri = null;
        } else {
            listWrapUri = CollectionsKt.listOf(data);
        }
        // Reached when there is no data URI; with clip data holding three items, the list holds
        // their three URIs in clip order.
        if (listWrapUri == null) {
            if (intent != null) {
                ClipData itemClipData = intent.getClipData();
                if (itemClipData != null && isResultOk) {
                    clipData = itemClipData;
                }
            }
            if (clipData == null) {
                listWrapUri = EmptyList.INSTANCE;
            } else {
                ArrayList<Uri> mutableList = new ArrayList<>();
                listWrapUri = mutableList;
                int itemCount = clipData.getItemCount();
                for (int index = 0; index < itemCount; index++) {
                    mutableList.add(clipData.getItemAt(index).getUri());
                }
            }
        }
        return listWrapUri;
    }
}
