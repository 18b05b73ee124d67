package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final TextView hintView;

  public SearchBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout inputLayout,
      @NonNull ImageButton clearButton, @NonNull AppCompatEditText searchInput,
      @NonNull TextView hintView) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.hintView = hintView;
  }

  private View rootView() {
    return getRoot();
  }

  /** The clearButton view, as its users name it (help: the search bar's help button, boxAbort: its abort box). */
  @NonNull
  public android.view.View getHelp() {
    return clearButton;
  }

  @NonNull
  public ImageButton getBoxAbort() {
    return clearButton;
  }

  /** The searchInput view, as its users name it (input: the field the search bar's EditTextProxy attaches to). */
  @NonNull
  public AppCompatEditText getInput() {
    return searchInput;
  }

  /** The hintView view, as its users name it (tvTitle: the bar's title while it waits for a tap). */
  @NonNull
  public TextView getTvTitle() {
    return hintView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = 2131362010;
      LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // This root cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before the clear button, input and hint are checked, so a missing
      // one of those goes unreported.
      LinearLayout root = (LinearLayout) rootView;

      id = 2131362596;
      ImageButton clearButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = 2131362645;
      AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131363515;
      TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // root is the same object as rootView, already cast. inputLayout is a separate child.
      return new SearchBarBinding(root, inputLayout, clearButton, searchInput,
          hintView);
    }
    // id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_time_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
