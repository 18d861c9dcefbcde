/*
 * Holds typed references to the views of the picker_dialog layout, so callers need no repeated
 * lookups. inflate creates the layout and hands it to bind. bind finds each required child by id
 * and builds the holder, or throws naming the first id it could not find. getRoot returns the
 * RelativeLayout that every other view hangs from.
 */
package com.pellenex.trvddm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellenex.trvddm.R;

public final class PickerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView dirPath;

  @NonNull
  public final TextView dname;

  /**
   * fileList is typed as a plain View, so callers must cast it to use anything specific to that
   * widget.
   */
  @NonNull
  public final View fileList;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button select;

  @NonNull
  public final AppCompatCheckBox showHide;

  @NonNull
  public final TextView title;

  private PickerDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull TextView dirPath, @NonNull TextView dname, @NonNull View fileList,
      @NonNull LinearLayout footer, @NonNull LinearLayout header, @NonNull ImageView imageView,
      @NonNull Button select, @NonNull AppCompatCheckBox showHide, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dirPath = dirPath;
    this.dname = dname;
    this.fileList = fileList;
    this.footer = footer;
    this.header = header;
    this.imageView = imageView;
    this.select = select;
    this.showHide = showHide;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means inflate returns the
    // layout's own root rather than parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id. The lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dir_path;
      TextView dirPath = ViewBindings.findChildViewById(rootView, id);
      if (dirPath == null) {
        break missingId;
      }

      id = R.id.dname;
      TextView dname = ViewBindings.findChildViewById(rootView, id);
      if (dname == null) {
        break missingId;
      }

      id = R.id.fileList;
      View fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.select;
      Button select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.show_hide;
      AppCompatCheckBox showHide = ViewBindings.findChildViewById(rootView, id);
      if (showHide == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type would fail
      // here with a ClassCastException.
      return new PickerDialogBinding((RelativeLayout) rootView, cancel, dirPath, dname, fileList,
          footer, header, imageView, select, showHide, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
