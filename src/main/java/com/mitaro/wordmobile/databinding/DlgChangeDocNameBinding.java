/*
 * Wraps the dlg_change_doc_name layout, a LinearLayout root holding an EditText with id etDocName.
 * inflate builds the tree unattached, and bind checks for the EditText before keeping it with the
 * root.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shxcwl.docx.R;

public final class DlgChangeDocNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This view is found under the id etDocName, which differs from the field name.
   */
  @NonNull
  public final EditText docNameEdit;

  public DlgChangeDocNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText docNameEdit) {
    this.rootView = rootView;
    this.docNameEdit = docNameEdit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgChangeDocNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and the caller must place getRoot into its own
    // container.
    return bind(inflater.inflate(R.layout.dlg_change_doc_name, null, false));
  }

  @NonNull
  public static DlgChangeDocNameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      id = R.id.etDocName;
      EditText docNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (docNameEdit == null) {
        break missingId;
      }

      return new DlgChangeDocNameBinding((LinearLayout) rootView, docNameEdit);
    }
    // This is reached only when etDocName is absent, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
