/*
 * Binds the button_bar_2 layout: bind locates four required button children under a
 * ConstraintLayout root and throws a NullPointerException naming the first missing one, while the
 * inflate overloads inflate the layout, optionally attach it, then delegate to bind. The found
 * views are held in final public fields for as long as the binding object is kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ButtonBarBinding2 implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageButton imageButton;
    @NonNull public final Button button;
    @NonNull public final AppCompatButton firstButton;
    @NonNull public final AppCompatButton secondButton;

    public ButtonBarBinding2(@NonNull ConstraintLayout root, @NonNull ImageButton imageButton,
                              @NonNull Button button, @NonNull AppCompatButton firstButton,
                              @NonNull AppCompatButton secondButton) {
        this.root = root;
        this.imageButton = imageButton;
        this.button = button;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /**
     * Returns the ConstraintLayout that bind received and cast.
     */
    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static ButtonBarBinding2 bind(@NonNull View rootView) {
        // Lookups run image button, plain button, then the two AppCompatButton children, so when
        // several are absent the message names the earliest in this order.
        int id = 2131362062;
        // The cast assumes an ImageButton; a view of another class under this ID raises
        // ClassCastException rather than the missing-view error.
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (imageButton == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131362075;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131362084;
        // firstButton and secondButton are typed AppCompatButton, stricter than button's Button,
        // so the views under these two IDs must be AppCompatButton instances.
        AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (firstButton == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131362108;
        AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (secondButton == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // If the inflated root is not a ConstraintLayout, all child lookups succeed first and the
        // failure is a ClassCastException here.
        return new ButtonBarBinding2((ConstraintLayout) rootView, imageButton, button, firstButton, secondButton);
    }

    @NonNull
    public static ButtonBarBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonBarBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below rather than through inflate's flag, since with true
        // LayoutInflater.inflate returns the parent and bind would then search under the parent.
        View root = inflater.inflate(R.layout.button_bar_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
