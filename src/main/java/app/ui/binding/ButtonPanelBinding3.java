/*
 * Binds the button_panel_3 layout, a ConstraintLayout root whose children are either plain views,
 * kept as they are, or included sub-layouts wrapped in their own bindings (TextInputBinding,
 * ButtonBarBinding3, RadioOptionsBinding, ConstraintRootBinding). bind walks the required IDs in a
 * fixed order and records each one in id before looking it up. The first lookup that returns null
 * leaves the block, and that ID's resource name goes into the thrown NullPointerException. A
 * nested bind runs as soon as its child is found, so a sub-layout that lacks one of its own views
 * fails inside that call before later IDs are checked. The inflate overloads pass a freshly
 * inflated tree to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ButtonPanelBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundSpace;

  /**
   * Holds the binding for the included row rather than its raw view; reach the row's children
   * through that binding's own fields.
   */
  @NonNull
  public final TextInputBinding bottomInputRow1;

  @NonNull
  public final TextInputBinding bottomInputRow2;

  /**
   * Both button rows use ButtonBarBinding3, so each one exposes its own saveButton under a
   * different parent view.
   */
  @NonNull
  public final ButtonBarBinding3 buttonRow;

  @NonNull
  public final ButtonBarBinding3 buttonRow2;

  @NonNull
  public final TextInputBinding centerInputRow;

  @NonNull
  public final TextInputBinding centerInputRow2;

  @NonNull
  public final View centerLine;

  @NonNull
  public final TextInputBinding centralEntry;

  @NonNull
  public final RadioOptionsBinding choiceGroup;

  @NonNull
  public final TextInputBinding colorInputRow;

  /**
   * Built by calling the constructor directly with the container cast to ConstraintLayout rather
   * than through a bind method, so no lookups run inside it.
   */
  @NonNull
  public final ConstraintRootBinding container;

  @NonNull
  public final TextInputBinding endInputRow1;

  @NonNull
  public final TextInputBinding endInputRow2;

  @NonNull
  public final TextInputBinding endInputRow3;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextInputBinding inputRow;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final FrameLayout secondaryPanel;

  @NonNull
  public final AppCompatButton singleButton;

  /**
   * Parameters follow the field order, which is alphabetical after the root. Most share a type, so
   * bind must pass them in exactly this order: a swap would still compile.
   */
  public ButtonPanelBinding3(@NonNull ConstraintLayout rootView, @NonNull View backgroundSpace,
      @NonNull TextInputBinding bottomInputRow1, @NonNull TextInputBinding bottomInputRow2,
      @NonNull ButtonBarBinding3 buttonRow, @NonNull ButtonBarBinding3 buttonRow2,
      @NonNull TextInputBinding centerInputRow, @NonNull TextInputBinding centerInputRow2,
      @NonNull View centerLine, @NonNull TextInputBinding centralEntry,
      @NonNull RadioOptionsBinding choiceGroup, @NonNull TextInputBinding colorInputRow,
      @NonNull ConstraintRootBinding container, @NonNull TextInputBinding endInputRow1,
      @NonNull TextInputBinding endInputRow2, @NonNull TextInputBinding endInputRow3,
      @NonNull View horizontalDivider, @NonNull TextInputBinding inputRow,
      @NonNull View leftDivider, @NonNull View middleDivider, @NonNull View rightDivider,
      @NonNull FrameLayout secondaryPanel, @NonNull AppCompatButton singleButton) {
    this.rootView = rootView;
    this.backgroundSpace = backgroundSpace;
    this.bottomInputRow1 = bottomInputRow1;
    this.bottomInputRow2 = bottomInputRow2;
    this.buttonRow = buttonRow;
    this.buttonRow2 = buttonRow2;
    this.centerInputRow = centerInputRow;
    this.centerInputRow2 = centerInputRow2;
    this.centerLine = centerLine;
    this.centralEntry = centralEntry;
    this.choiceGroup = choiceGroup;
    this.colorInputRow = colorInputRow;
    this.container = container;
    this.endInputRow1 = endInputRow1;
    this.endInputRow2 = endInputRow2;
    this.endInputRow3 = endInputRow3;
    this.horizontalDivider = horizontalDivider;
    this.inputRow = inputRow;
    this.leftDivider = leftDivider;
    this.middleDivider = middleDivider;
    this.rightDivider = rightDivider;
    this.secondaryPanel = secondaryPanel;
    this.singleButton = singleButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPanelBinding3 bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is read only after a break, where it names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.backgroundSpace;
      // Plain View lookups need no cast. Only IDs typed as a specific widget, here secondaryPanel
      // and singleButton, are cast, and a view of another type there throws ClassCastException.
      View backgroundSpace = ViewBindings.findChildViewById(rootView, R.id.backgroundSpace);
      if (backgroundSpace == null) {
        break missingId;
      }

      id = R.id.bottomInputRow1;
      View bottomInputRow1 = ViewBindings.findChildViewById(rootView, R.id.bottomInputRow1);
      if (bottomInputRow1 == null) {
        break missingId;
      }
      // If the included view lacks one of its own required children, this call throws with that
      // inner ID, and the later lookups here never run.
      TextInputBinding binding_bottomInputRow1 = TextInputBinding.bind(bottomInputRow1);

      id = R.id.bottomInputRow2;
      View bottomInputRow2 = ViewBindings.findChildViewById(rootView, R.id.bottomInputRow2);
      if (bottomInputRow2 == null) {
        break missingId;
      }
      TextInputBinding binding_bottomInputRow2 = TextInputBinding.bind(bottomInputRow2);

      id = R.id.buttonRow;
      View buttonRow = ViewBindings.findChildViewById(rootView, R.id.buttonRow);
      if (buttonRow == null) {
        break missingId;
      }
      // Each button row is bound on its own. Two rows with the same inner layout do not clash,
      // because each inner search starts from that row's own view.
      ButtonBarBinding3 binding_buttonRow = ButtonBarBinding3.bind(buttonRow);

      id = R.id.buttonRow2;
      View buttonRow2 = ViewBindings.findChildViewById(rootView, R.id.buttonRow2);
      if (buttonRow2 == null) {
        break missingId;
      }
      ButtonBarBinding3 binding_buttonRow2 = ButtonBarBinding3.bind(buttonRow2);

      id = R.id.centerInputRow;
      View centerInputRow = ViewBindings.findChildViewById(rootView, R.id.centerInputRow);
      if (centerInputRow == null) {
        break missingId;
      }
      TextInputBinding binding_centerInputRow = TextInputBinding.bind(centerInputRow);

      id = R.id.centerInputRow2;
      View centerInputRow2 = ViewBindings.findChildViewById(rootView, R.id.centerInputRow2);
      if (centerInputRow2 == null) {
        break missingId;
      }
      TextInputBinding binding_centerInputRow2 = TextInputBinding.bind(centerInputRow2);

      // Divider and line views are only checked for presence and then kept; they get no wrapper
      // binding.
      id = R.id.centerLine;
      View centerLine = ViewBindings.findChildViewById(rootView, R.id.centerLine);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.centralEntry;
      View centralEntry = ViewBindings.findChildViewById(rootView, R.id.centralEntry);
      if (centralEntry == null) {
        break missingId;
      }
      TextInputBinding binding_centralEntry = TextInputBinding.bind(centralEntry);

      id = R.id.choiceGroup;
      View choiceGroup = ViewBindings.findChildViewById(rootView, R.id.choiceGroup);
      if (choiceGroup == null) {
        break missingId;
      }
      RadioOptionsBinding binding_choiceGroup = RadioOptionsBinding.bind(choiceGroup);

      id = R.id.colorInputRow;
      View colorInputRow = ViewBindings.findChildViewById(rootView, R.id.colorInputRow);
      if (colorInputRow == null) {
        break missingId;
      }
      TextInputBinding binding_colorInputRow = TextInputBinding.bind(colorInputRow);

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }
      // A ClassCastException here means the view under this ID is not a ConstraintLayout.
      ConstraintRootBinding binding_container = new ConstraintRootBinding((ConstraintLayout) container);

      id = R.id.endInputRow1;
      View endInputRow1 = ViewBindings.findChildViewById(rootView, R.id.endInputRow1);
      if (endInputRow1 == null) {
        break missingId;
      }
      TextInputBinding binding_endInputRow1 = TextInputBinding.bind(endInputRow1);

      id = R.id.endInputRow2;
      View endInputRow2 = ViewBindings.findChildViewById(rootView, R.id.endInputRow2);
      if (endInputRow2 == null) {
        break missingId;
      }
      TextInputBinding binding_endInputRow2 = TextInputBinding.bind(endInputRow2);

      id = R.id.endInputRow3;
      View endInputRow3 = ViewBindings.findChildViewById(rootView, R.id.endInputRow3);
      if (endInputRow3 == null) {
        break missingId;
      }
      TextInputBinding binding_endInputRow3 = TextInputBinding.bind(endInputRow3);

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, R.id.horizontalDivider);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.inputRow;
      View inputRow = ViewBindings.findChildViewById(rootView, R.id.inputRow);
      if (inputRow == null) {
        break missingId;
      }
      TextInputBinding binding_inputRow = TextInputBinding.bind(inputRow);

      id = R.id.leftDivider;
      View leftDivider = ViewBindings.findChildViewById(rootView, R.id.leftDivider);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      View middleDivider = ViewBindings.findChildViewById(rootView, R.id.middleDivider);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.rightDivider;
      View rightDivider = ViewBindings.findChildViewById(rootView, R.id.rightDivider);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.secondaryPanel;
      FrameLayout secondaryPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.secondaryPanel);
      if (secondaryPanel == null) {
        break missingId;
      }

      id = R.id.singleButton;
      AppCompatButton singleButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.singleButton);
      if (singleButton == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. The root cast assumes the layout's top element
      // is a ConstraintLayout.
      return new ButtonPanelBinding3((ConstraintLayout) rootView, backgroundSpace,
          binding_bottomInputRow1, binding_bottomInputRow2, binding_buttonRow, binding_buttonRow2,
          binding_centerInputRow, binding_centerInputRow2, centerLine, binding_centralEntry,
          binding_choiceGroup, binding_colorInputRow, binding_container, binding_endInputRow1,
          binding_endInputRow2, binding_endInputRow3, horizontalDivider, binding_inputRow,
          leftDivider, middleDivider, rightDivider, secondaryPanel, singleButton);
    }
    // Example: if centerLine is absent, id still equals R.id.centerLine, and the message becomes
    // the prefix followed by a name of the form package:id/centerLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonPanelBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPanelBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the false flag, inflate returns this layout's root instead of the parent, so bind sees
    // the expected view. The addView below does the attaching, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.button_panel_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
