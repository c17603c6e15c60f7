/*
 * Holds typed references to the views of the activity_immobilize_security layout, so callers can
 * reach them without looking each one up again. Callers start at one of the two inflate overloads,
 * or at bind with a view already inflated from this layout. Both inflate paths end in bind. bind
 * resolves each ID under the root and stops at the first one it cannot find; otherwise it passes
 * every found view to the private constructor. The result is fixed once built: every reference is
 * a final field set a single time, and the panelBottomSheet child is exposed wrapped in its own
 * PanelBottomSheetBinding rather than as a raw view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fleet.express.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.widget.CustomTextView;

/**
 * Implements ViewBinding so code working with any binding can get its root through getRoot. The
 * constructor is private, so every instance comes from bind, and bind has already checked each
 * field non-null before construction.
 */
public final class ActivityImmobilizeSecurityBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot. It is typed ConstraintLayout
   * because bind casts the root it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is looked up first in bind. If the layout lacks it, the error names this ID even when
   * later IDs are also absent.
   */
  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final AppCompatImageView ivImmobilizeHistory;

  @NonNull
  public final AppCompatImageView ivSecurityHistory;

  /**
   * The line fields are declared in string order of their names, not numeric order, so line10 to
   * line21 come between line1 and line6. bind looks them up in that same order, which decides
   * which ID is reported when several are absent.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line13;

  @NonNull
  public final View line14;

  @NonNull
  public final View line15;

  @NonNull
  public final View line16;

  @NonNull
  public final View line17;

  @NonNull
  public final View line18;

  @NonNull
  public final View line19;

  @NonNull
  public final View line20;

  @NonNull
  public final View line21;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  /**
   * This is a nested binding, not a View. bind finds the view with ID panelBottomSheet and wraps
   * it through PanelBottomSheetBinding.bind, so the field name differs from the layout ID. Views
   * inside that panel are reached through this object.
   */
  @NonNull
  public final PanelBottomSheetBinding panelBottomSheetBinding;

  /**
   * The immobilize and security fields mirror each other name for name, for example
   * panelImmobilize and panelSecurity, or tvImmobilizeOnOff and tvSecurityOnOff.
   */
  @NonNull
  public final ConstraintLayout panelImmobilize;

  /**
   * A ConstraintLayout Group is a helper, not a container. Setting its visibility changes the
   * visibility of every view it references, so these Group fields toggle sets of views together.
   */
  @NonNull
  public final Group panelImmobilizeButton;

  @NonNull
  public final Group panelImmobilizeLastActivity;

  @NonNull
  public final ConstraintLayout panelSecurity;

  @NonNull
  public final Group panelSecurityButton;

  @NonNull
  public final Group panelSecurityLastActivity;

  @NonNull
  public final ReportDetailEditText rdEtDuration;

  @NonNull
  public final ReportDetailEditText rdEtSecurityDuration;

  /**
   * The binding attaches no refresh listener here, so pulling to refresh has no effect until a
   * caller sets one on this reference.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView tvCommandImmobilize;

  @NonNull
  public final AppCompatTextView tvCommandImmobilizeOnOff;

  @NonNull
  public final CustomTextView tvCommandSecurity;

  @NonNull
  public final AppCompatTextView tvCommandSecurityOnOff;

  @NonNull
  public final CustomTextView tvImmobilize;

  @NonNull
  public final AppCompatTextView tvImmobilizeAcknowledgement;

  @NonNull
  public final AppCompatTextView tvImmobilizeButton;

  @NonNull
  public final CustomTextView tvImmobilizeHistory;

  @NonNull
  public final AppCompatTextView tvImmobilizeInactive;

  @NonNull
  public final CustomTextView tvImmobilizeLabel;

  @NonNull
  public final AppCompatTextView tvImmobilizeOnOff;

  @NonNull
  public final CustomTextView tvLastActivity;

  @NonNull
  public final CustomTextView tvSecurity;

  @NonNull
  public final AppCompatTextView tvSecurityAcknowledgement;

  @NonNull
  public final AppCompatTextView tvSecurityButton;

  @NonNull
  public final CustomTextView tvSecurityHistory;

  @NonNull
  public final AppCompatTextView tvSecurityInactive;

  @NonNull
  public final CustomTextView tvSecurityLabel;

  @NonNull
  public final CustomTextView tvSecurityLastActivity;

  @NonNull
  public final AppCompatTextView tvSecurityOnOff;

  /**
   * The plain View fields expose only View methods. The binding sets no click handling or
   * background on them; callers do that.
   */
  @NonNull
  public final View viewCommandImmobilizeBG;

  @NonNull
  public final View viewCommandSecurityBG;

  @NonNull
  public final View viewImmobilizeBG;

  @NonNull
  public final View viewImmobilizeButton;

  @NonNull
  public final View viewImmobilizeButtonBG;

  @NonNull
  public final View viewImmobilizeHistory;

  @NonNull
  public final View viewImmobilizeHistoryBG;

  @NonNull
  public final View viewSecurityBG;

  @NonNull
  public final View viewSecurityButton;

  @NonNull
  public final View viewSecurityButtonBG;

  @NonNull
  public final View viewSecurityHistory;

  @NonNull
  public final View viewSecurityHistoryBG;

  /**
   * Only bind calls this, after every lookup succeeded, and it stores the arguments as given. Many
   * parameters share the type View, so a caller that swapped two of them would still compile but
   * would attach the wrong view to a field.
   */
  private ActivityImmobilizeSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull AppCompatImageView ivImmobilizeHistory,
      @NonNull AppCompatImageView ivSecurityHistory, @NonNull View line1, @NonNull View line10,
      @NonNull View line11, @NonNull View line12, @NonNull View line13, @NonNull View line14,
      @NonNull View line15, @NonNull View line16, @NonNull View line17, @NonNull View line18,
      @NonNull View line19, @NonNull View line20, @NonNull View line21, @NonNull View line6,
      @NonNull View line7, @NonNull View line8, @NonNull View line9,
      @NonNull PanelBottomSheetBinding panelBottomSheetBinding,
      @NonNull ConstraintLayout panelImmobilize, @NonNull Group panelImmobilizeButton,
      @NonNull Group panelImmobilizeLastActivity, @NonNull ConstraintLayout panelSecurity,
      @NonNull Group panelSecurityButton, @NonNull Group panelSecurityLastActivity,
      @NonNull ReportDetailEditText rdEtDuration, @NonNull ReportDetailEditText rdEtSecurityDuration,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomTextView tvCommandImmobilize,
      @NonNull AppCompatTextView tvCommandImmobilizeOnOff,
      @NonNull CustomTextView tvCommandSecurity,
      @NonNull AppCompatTextView tvCommandSecurityOnOff, @NonNull CustomTextView tvImmobilize,
      @NonNull AppCompatTextView tvImmobilizeAcknowledgement,
      @NonNull AppCompatTextView tvImmobilizeButton, @NonNull CustomTextView tvImmobilizeHistory,
      @NonNull AppCompatTextView tvImmobilizeInactive, @NonNull CustomTextView tvImmobilizeLabel,
      @NonNull AppCompatTextView tvImmobilizeOnOff, @NonNull CustomTextView tvLastActivity,
      @NonNull CustomTextView tvSecurity, @NonNull AppCompatTextView tvSecurityAcknowledgement,
      @NonNull AppCompatTextView tvSecurityButton, @NonNull CustomTextView tvSecurityHistory,
      @NonNull AppCompatTextView tvSecurityInactive, @NonNull CustomTextView tvSecurityLabel,
      @NonNull CustomTextView tvSecurityLastActivity,
      @NonNull AppCompatTextView tvSecurityOnOff,
      @NonNull View viewCommandImmobilizeBG, @NonNull View viewCommandSecurityBG,
      @NonNull View viewImmobilizeBG, @NonNull View viewImmobilizeButton,
      @NonNull View viewImmobilizeButtonBG, @NonNull View viewImmobilizeHistory,
      @NonNull View viewImmobilizeHistoryBG, @NonNull View viewSecurityBG,
      @NonNull View viewSecurityButton, @NonNull View viewSecurityButtonBG,
      @NonNull View viewSecurityHistory, @NonNull View viewSecurityHistoryBG) {
    // Each assignment stores a reference only. The binding never queries the hierarchy again, so a
    // view later removed or replaced under the root is not reflected in these fields.
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.ivImmobilizeHistory = ivImmobilizeHistory;
    this.ivSecurityHistory = ivSecurityHistory;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line15 = line15;
    this.line16 = line16;
    this.line17 = line17;
    this.line18 = line18;
    this.line19 = line19;
    this.line20 = line20;
    this.line21 = line21;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.panelBottomSheetBinding = panelBottomSheetBinding;
    this.panelImmobilize = panelImmobilize;
    this.panelImmobilizeButton = panelImmobilizeButton;
    this.panelImmobilizeLastActivity = panelImmobilizeLastActivity;
    this.panelSecurity = panelSecurity;
    this.panelSecurityButton = panelSecurityButton;
    this.panelSecurityLastActivity = panelSecurityLastActivity;
    this.rdEtDuration = rdEtDuration;
    this.rdEtSecurityDuration = rdEtSecurityDuration;
    this.swipeRefresh = swipeRefresh;
    this.tvCommandImmobilize = tvCommandImmobilize;
    this.tvCommandImmobilizeOnOff = tvCommandImmobilizeOnOff;
    this.tvCommandSecurity = tvCommandSecurity;
    this.tvCommandSecurityOnOff = tvCommandSecurityOnOff;
    this.tvImmobilize = tvImmobilize;
    this.tvImmobilizeAcknowledgement = tvImmobilizeAcknowledgement;
    this.tvImmobilizeButton = tvImmobilizeButton;
    this.tvImmobilizeHistory = tvImmobilizeHistory;
    this.tvImmobilizeInactive = tvImmobilizeInactive;
    this.tvImmobilizeLabel = tvImmobilizeLabel;
    this.tvImmobilizeOnOff = tvImmobilizeOnOff;
    this.tvLastActivity = tvLastActivity;
    this.tvSecurity = tvSecurity;
    this.tvSecurityAcknowledgement = tvSecurityAcknowledgement;
    this.tvSecurityButton = tvSecurityButton;
    this.tvSecurityHistory = tvSecurityHistory;
    this.tvSecurityInactive = tvSecurityInactive;
    this.tvSecurityLabel = tvSecurityLabel;
    this.tvSecurityLastActivity = tvSecurityLastActivity;
    this.tvSecurityOnOff = tvSecurityOnOff;
    this.viewCommandImmobilizeBG = viewCommandImmobilizeBG;
    this.viewCommandSecurityBG = viewCommandSecurityBG;
    this.viewImmobilizeBG = viewImmobilizeBG;
    this.viewImmobilizeButton = viewImmobilizeButton;
    this.viewImmobilizeButtonBG = viewImmobilizeButtonBG;
    this.viewImmobilizeHistory = viewImmobilizeHistory;
    this.viewImmobilizeHistoryBG = viewImmobilizeHistoryBG;
    this.viewSecurityBG = viewSecurityBG;
    this.viewSecurityButton = viewSecurityButton;
    this.viewSecurityButtonBG = viewSecurityButtonBG;
    this.viewSecurityHistory = viewSecurityHistory;
    this.viewSecurityHistoryBG = viewSecurityHistoryBG;
  }

  /**
   * Returns the same object bind received as its root. After the one-argument inflate this root
   * has no parent until the caller attaches it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Because of this, layout_* attributes on the layout's
   * root tag are not turned into LayoutParams at inflation time.
   */
  @NonNull
  public static ActivityImmobilizeSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build LayoutParams for the inflated root, even
   * though attaching is handled separately below. If attachToParent is true, parent must be
   * non-null, because the addView call below would otherwise throw NullPointerException.
   */
  @NonNull
  public static ActivityImmobilizeSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the new view, and bind would then search the parent and cast it as the root. The separate
    // addView keeps root pointing at the inflated layout.
    View root = inflater.inflate(R.layout.activity_immobilize_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. So if an ID is missing, the exception is thrown while the new view
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one produced by the inflate overloads.
   * The view must be a ConstraintLayout, or the cast at construction throws ClassCastException,
   * and that cast happens only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityImmobilizeSecurityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried after a break. Each
    // step assigns it before the lookup, which lets the error message name exactly the view that
    // was absent.
    int id;
    // This labeled block acts as a single exit for failure. Any failed lookup breaks out to the
    // throw below, while full success returns from inside, so the code after the block runs only
    // when a view is missing.
    missingId: {
      id = R.id.appBarLayout2;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none matches. Its generic result is cast to AppBarLayout at this assignment, so a
      // view of another class with this ID throws ClassCastException here instead of reaching the
      // null check.
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.ivImmobilizeHistory;
      AppCompatImageView ivImmobilizeHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivImmobilizeHistory == null) {
        break missingId;
      }

      // For example, if the layout has no view with ID ivSecurityHistory, the first two lookups
      // succeed, id ends as R.id.ivSecurityHistory, and the exception names that resource.
      id = R.id.ivSecurityHistory;
      AppCompatImageView ivSecurityHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurityHistory == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line13;
      View line13 = ViewBindings.findChildViewById(rootView, id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line14;
      View line14 = ViewBindings.findChildViewById(rootView, id);
      if (line14 == null) {
        break missingId;
      }

      id = R.id.line15;
      View line15 = ViewBindings.findChildViewById(rootView, id);
      if (line15 == null) {
        break missingId;
      }

      id = R.id.line16;
      View line16 = ViewBindings.findChildViewById(rootView, id);
      if (line16 == null) {
        break missingId;
      }

      id = R.id.line17;
      View line17 = ViewBindings.findChildViewById(rootView, id);
      if (line17 == null) {
        break missingId;
      }

      id = R.id.line18;
      View line18 = ViewBindings.findChildViewById(rootView, id);
      if (line18 == null) {
        break missingId;
      }

      id = R.id.line19;
      View line19 = ViewBindings.findChildViewById(rootView, id);
      if (line19 == null) {
        break missingId;
      }

      id = R.id.line20;
      View line20 = ViewBindings.findChildViewById(rootView, id);
      if (line20 == null) {
        break missingId;
      }

      id = R.id.line21;
      View line21 = ViewBindings.findChildViewById(rootView, id);
      if (line21 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      // This is checked as a plain View first, so a missing panel is reported by the message below
      // like any other ID. Anything PanelBottomSheetBinding.bind throws propagates out of bind
      // directly, without that message.
      id = R.id.panelBottomSheet;
      View panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheet == null) {
        break missingId;
      }
      // Only the wrapper is kept. The raw panelBottomSheet view is passed on to the constructor
      // through this object and is not stored in a field of its own.
      PanelBottomSheetBinding panelBottomSheetBinding = PanelBottomSheetBinding.bind(panelBottomSheet);

      id = R.id.panelImmobilize;
      ConstraintLayout panelImmobilize = ViewBindings.findChildViewById(rootView, id);
      if (panelImmobilize == null) {
        break missingId;
      }

      // Groups are found by ID like any other view. A Group with this ID that is outside
      // rootView's subtree counts as missing.
      id = R.id.panelImmobilizeButton;
      Group panelImmobilizeButton = ViewBindings.findChildViewById(rootView, id);
      if (panelImmobilizeButton == null) {
        break missingId;
      }

      id = R.id.panelImmobilizeLastActivity;
      Group panelImmobilizeLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (panelImmobilizeLastActivity == null) {
        break missingId;
      }

      id = R.id.panelSecurity;
      ConstraintLayout panelSecurity = ViewBindings.findChildViewById(rootView, id);
      if (panelSecurity == null) {
        break missingId;
      }

      id = R.id.panelSecurityButton;
      Group panelSecurityButton = ViewBindings.findChildViewById(rootView, id);
      if (panelSecurityButton == null) {
        break missingId;
      }

      id = R.id.panelSecurityLastActivity;
      Group panelSecurityLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (panelSecurityLastActivity == null) {
        break missingId;
      }

      id = R.id.rdEtDuration;
      ReportDetailEditText rdEtDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtDuration == null) {
        break missingId;
      }

      id = R.id.rdEtSecurityDuration;
      ReportDetailEditText rdEtSecurityDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSecurityDuration == null) {
        break missingId;
      }

      // Lookups are by ID only, not by position. Reordering or re-nesting views in the layout does
      // not change these results, as long as each view stays below rootView.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // CustomTextView and AppCompatTextView fields are cast from the same generic lookup. The
      // declared type must match the class used in the layout, or the assignment throws
      // ClassCastException.
      id = R.id.tvCommandImmobilize;
      CustomTextView tvCommandImmobilize = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandImmobilize == null) {
        break missingId;
      }

      id = R.id.tvCommandImmobilizeOnOff;
      AppCompatTextView tvCommandImmobilizeOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandImmobilizeOnOff == null) {
        break missingId;
      }

      id = R.id.tvCommandSecurity;
      CustomTextView tvCommandSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandSecurity == null) {
        break missingId;
      }

      id = R.id.tvCommandSecurityOnOff;
      AppCompatTextView tvCommandSecurityOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandSecurityOnOff == null) {
        break missingId;
      }

      id = R.id.tvImmobilize;
      CustomTextView tvImmobilize = ViewBindings.findChildViewById(rootView, id);
      if (tvImmobilize == null) {
        break missingId;
      }

      id = R.id.tvImmobilizeAcknowledgement;
      AppCompatTextView tvImmobilizeAcknowledgement = ViewBindings.findChildViewById(rootView, id);
      if (tvImmobilizeAcknowledgement == null) {
        break missingId;
      }

      id = R.id.tvImmobilizeButton;
      AppCompatTextView tvImmobilizeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvImmobilizeButton == null) {
        break missingId;
      }

      id = R.id.tvImmobilizeHistory;
      CustomTextView tvImmobilizeHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvImmobilizeHistory == null) {
        break missingId;
      }

      id = R.id.tvImmobilizeInactive;
      AppCompatTextView tvImmobilizeInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvImmobilizeInactive == null) {
        break missingId;
      }

      id = R.id.tvImmobilizeLabel;
      CustomTextView tvImmobilizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImmobilizeLabel == null) {
        break missingId;
      }

      id = R.id.tvImmobilizeOnOff;
      AppCompatTextView tvImmobilizeOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvImmobilizeOnOff == null) {
        break missingId;
      }

      id = R.id.tvLastActivity;
      CustomTextView tvLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvLastActivity == null) {
        break missingId;
      }

      id = R.id.tvSecurity;
      CustomTextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tvSecurityAcknowledgement;
      AppCompatTextView tvSecurityAcknowledgement = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityAcknowledgement == null) {
        break missingId;
      }

      id = R.id.tvSecurityButton;
      AppCompatTextView tvSecurityButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityButton == null) {
        break missingId;
      }

      id = R.id.tvSecurityHistory;
      CustomTextView tvSecurityHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityHistory == null) {
        break missingId;
      }

      id = R.id.tvSecurityInactive;
      AppCompatTextView tvSecurityInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityInactive == null) {
        break missingId;
      }

      id = R.id.tvSecurityLabel;
      CustomTextView tvSecurityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityLabel == null) {
        break missingId;
      }

      id = R.id.tvSecurityLastActivity;
      CustomTextView tvSecurityLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityLastActivity == null) {
        break missingId;
      }

      id = R.id.tvSecurityOnOff;
      AppCompatTextView tvSecurityOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityOnOff == null) {
        break missingId;
      }

      // The BG and button views are requested as plain View, so a view of any class with these IDs
      // is accepted without a cast failure.
      id = R.id.viewCommandImmobilizeBG;
      View viewCommandImmobilizeBG = ViewBindings.findChildViewById(rootView, id);
      if (viewCommandImmobilizeBG == null) {
        break missingId;
      }

      id = R.id.viewCommandSecurityBG;
      View viewCommandSecurityBG = ViewBindings.findChildViewById(rootView, id);
      if (viewCommandSecurityBG == null) {
        break missingId;
      }

      id = R.id.viewImmobilizeBG;
      View viewImmobilizeBG = ViewBindings.findChildViewById(rootView, id);
      if (viewImmobilizeBG == null) {
        break missingId;
      }

      id = R.id.viewImmobilizeButton;
      View viewImmobilizeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewImmobilizeButton == null) {
        break missingId;
      }

      id = R.id.viewImmobilizeButtonBG;
      View viewImmobilizeButtonBG = ViewBindings.findChildViewById(rootView, id);
      if (viewImmobilizeButtonBG == null) {
        break missingId;
      }

      id = R.id.viewImmobilizeHistory;
      View viewImmobilizeHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewImmobilizeHistory == null) {
        break missingId;
      }

      id = R.id.viewImmobilizeHistoryBG;
      View viewImmobilizeHistoryBG = ViewBindings.findChildViewById(rootView, id);
      if (viewImmobilizeHistoryBG == null) {
        break missingId;
      }

      id = R.id.viewSecurityBG;
      View viewSecurityBG = ViewBindings.findChildViewById(rootView, id);
      if (viewSecurityBG == null) {
        break missingId;
      }

      id = R.id.viewSecurityButton;
      View viewSecurityButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSecurityButton == null) {
        break missingId;
      }

      id = R.id.viewSecurityButtonBG;
      View viewSecurityButtonBG = ViewBindings.findChildViewById(rootView, id);
      if (viewSecurityButtonBG == null) {
        break missingId;
      }

      id = R.id.viewSecurityHistory;
      View viewSecurityHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewSecurityHistory == null) {
        break missingId;
      }

      // This is the final check. Reaching the return below means every ID listed in this block
      // resolved to a non-null view under rootView.
      id = R.id.viewSecurityHistoryBG;
      View viewSecurityHistoryBG = ViewBindings.findChildViewById(rootView, id);
      if (viewSecurityHistoryBG == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many of them share
      // the type View, so a reordering would compile and still put views in the wrong fields.
      return new ActivityImmobilizeSecurityBinding((ConstraintLayout) rootView, appBarLayout2,
          ivImmobilizeHistory, ivSecurityHistory, line1, line10, line11, line12, line13, line14,
          line15, line16, line17, line18, line19, line20, line21, line6, line7, line8, line9,
          panelBottomSheetBinding, panelImmobilize, panelImmobilizeButton,
          panelImmobilizeLastActivity, panelSecurity, panelSecurityButton,
          panelSecurityLastActivity, rdEtDuration, rdEtSecurityDuration, swipeRefresh,
          tvCommandImmobilize, tvCommandImmobilizeOnOff, tvCommandSecurity, tvCommandSecurityOnOff,
          tvImmobilize, tvImmobilizeAcknowledgement, tvImmobilizeButton, tvImmobilizeHistory,
          tvImmobilizeInactive, tvImmobilizeLabel, tvImmobilizeOnOff, tvLastActivity, tvSecurity,
          tvSecurityAcknowledgement, tvSecurityButton, tvSecurityHistory, tvSecurityInactive,
          tvSecurityLabel, tvSecurityLastActivity, tvSecurityOnOff, viewCommandImmobilizeBG,
          viewCommandSecurityBG, viewImmobilizeBG, viewImmobilizeButton, viewImmobilizeButtonBG,
          viewImmobilizeHistory, viewImmobilizeHistoryBG, viewSecurityBG, viewSecurityButton,
          viewSecurityButtonBG, viewSecurityHistory, viewSecurityHistoryBG);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // full resource name in package:type/entry form, so the message shows the layout entry rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path. Callers get either a fully populated binding or
    // this exception, never a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
