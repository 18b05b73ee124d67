/*
 * Binds layout a_country_select: a LinearLayout root with two text views and a Material button,
 * looked up by ids tvWelcome, tvToSelectCountry and btnValdiate. bind returns the binding when all
 * three exist, and otherwise throws naming the first absent id. The inflate overloads inflate the
 * layout and call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.misavo.android.R;

/** View binding of layout a_country_select: the welcome page where the country is chosen. */
public final class CountrySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvToSelectCountry;

  @NonNull
  public final MaterialButton btnValdiate;

  /**
   * Because the constructor is private, callers obtain an instance only through bind or inflate.
   */
  private CountrySelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWelcome, @NonNull TextView tvToSelectCountry, @NonNull MaterialButton btnValdiate) {
    this.rootView = rootView;
    this.tvWelcome = tvWelcome;
    this.tvToSelectCountry = tvToSelectCountry;
    this.btnValdiate = btnValdiate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. It is added with addView only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.a_country_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are written in camel case, so an error message names them exactly as written,
      // for example ending in :id/tvWelcome.
      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvToSelectCountry;
      TextView tvToSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvToSelectCountry == null) {
        break missingId;
      }

      // The field and the id share the spelling btnValdiate. Changing the id in the layout without
      // changing it here makes this lookup fail.
      id = R.id.btnValdiate;
      MaterialButton btnValdiate = ViewBindings.findChildViewById(rootView, id);
      if (btnValdiate == null) {
        break missingId;
      }

      return new CountrySelectBinding((LinearLayout) rootView, tvWelcome, tvToSelectCountry, btnValdiate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
