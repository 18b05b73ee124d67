/*
 * Binds the scroll_list_2 layout, a ConstraintLayout root with an entry bar, a RecyclerView, a
 * suggestion scroll view and four included sub-layouts. bind looks up seven children in a fixed
 * order and stops at the first missing id. Three of the includes are checked by their own bind
 * methods, while list is wrapped directly without checking its children. The inflate overloads
 * produce the tree and route it through the same bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

public final class ScrollListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout entryBar;

  @NonNull
  public final RecyclerRowBinding iconTabRow;

  @NonNull
  public final ConstraintRootBinding list;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBarBinding searchRefresh;

  @NonNull
  public final LinearRootBinding suggestionLayout;

  @NonNull
  public final ScrollView suggestionScrollView;

  public ScrollListBinding2(@NonNull ConstraintLayout rootView, @NonNull LinearLayout entryBar,
      @NonNull RecyclerRowBinding iconTabRow, @NonNull ConstraintRootBinding list,
      @NonNull RecyclerView recyclerView, @NonNull SearchBarBinding searchRefresh,
      @NonNull LinearRootBinding suggestionLayout, @NonNull ScrollView suggestionScrollView) {
    this.rootView = rootView;
    this.entryBar = entryBar;
    this.iconTabRow = iconTabRow;
    this.list = list;
    this.recyclerView = recyclerView;
    this.searchRefresh = searchRefresh;
    this.suggestionLayout = suggestionLayout;
    this.suggestionScrollView = suggestionScrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollListBinding2 bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing child.
    int id;
    missingId: {
      id = R.id.entry_bar;
      LinearLayout entryBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (entryBar == null) {
        break missingId;
      }

      id = R.id.icon_tab_row;
      View iconTabRow = ViewBindings.findChildViewById(rootView, id);
      if (iconTabRow == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup, so a missing child inside icon_tab_row throws
      // before the later ids here are checked.
      RecyclerRowBinding binding_iconTabRow = RecyclerRowBinding.bind(iconTabRow);

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // list is wrapped through the constructor, not bind: only its ConstraintLayout type is
      // required, and a wrong type throws ClassCastException.
      ConstraintRootBinding binding_list = new ConstraintRootBinding((ConstraintLayout) list);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_refresh;
      View searchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (searchRefresh == null) {
        break missingId;
      }
      // Failures inside this nested bind carry that include's own child id, not search_refresh.
      SearchBarBinding binding_searchRefresh = SearchBarBinding.bind(searchRefresh);

      id = R.id.suggestion_layout;
      View suggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLayout == null) {
        break missingId;
      }
      // Same nested check for suggestion_layout, run before the scroll view lookup.
      LinearRootBinding binding_suggestionLayout = LinearRootBinding.bind(suggestionLayout);

      id = R.id.suggestion__scroll_view;
      ScrollView suggestionScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionScrollView == null) {
        break missingId;
      }

      // Reached only when all seven lookups and the three nested binds have succeeded.
      return new ScrollListBinding2((ConstraintLayout) rootView, entryBar, binding_iconTabRow,
          binding_list, recyclerView, binding_searchRefresh, binding_suggestionLayout,
          suggestionScrollView);
    }
    // getResourceName gives the failing id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScrollListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the new ConstraintLayout; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.scroll_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
