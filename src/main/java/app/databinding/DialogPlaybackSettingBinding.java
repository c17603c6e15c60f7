/*
 * Binds the views of the dialog_playback_setting layout into one object of typed, final fields, so
 * callers reach each view without their own findViewById calls. Control runs from either inflate
 * overload into bind, and from bind into the private constructor. Inflate builds the view tree,
 * and bind looks up every required id under the root in a fixed sequence. Only when all are found
 * does the constructor store them. A missing id stops bind at the first gap and throws a
 * NullPointerException naming that id, so an instance never holds a null field; the toolbar panel
 * is held as a nested ToolbarBinding rather than a raw view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fleet.express.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomSwitchCompat;
import com.welratec.report.detail.widget.CustomTextView;

/**
 * Holds one reference per required id of the layout, plus the layout root. Every field is final
 * and set once in the constructor, so an instance stays tied to the one view tree it was bound to,
 * and a newly inflated tree needs its own bind call.
 */
public final class DialogPlaybackSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as NestedScrollView because bind casts the view it receives to
   * that class. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The Group fields are ConstraintLayout Group helpers, and setting a Group's visibility also
   * sets the visibility of the views it references. One field can therefore show or hide several
   * views at once.
   */
  @NonNull
  public final Group groupAppliedSpeed;

  @NonNull
  public final Group groupLoadEvent;

  @NonNull
  public final Group groupPlanRoute;

  @NonNull
  public final Group groupSelectIdle;

  @NonNull
  public final Group groupStoppage;

  @NonNull
  public final ImageView ivIdle;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivStoppage;

  /**
   * ConstraintLayout found by id under the root. It is a descendant of rootView, not the root
   * itself, which bind types as NestedScrollView.
   */
  @NonNull
  public final ConstraintLayout layPlaybackSetting;

  /**
   * These fields are held as plain View, so callers get only View methods on them without a cast.
   * Each of their ids must still resolve in bind like any other.
   */
  @NonNull
  public final View line;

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
  public final View line23;

  @NonNull
  public final View line24;

  @NonNull
  public final View line25;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  /**
   * Not a View but a nested binding. Bind finds the view with id panelToolbar and passes it to
   * ToolbarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding panelToolbar;

  /**
   * The sw fields are typed as CustomSwitchCompat, and bind assigns each found view to that type
   * without a check of its own. If the layout declares another class for one of these ids, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomSwitchCompat swNoSpeed;

  @NonNull
  public final CustomSwitchCompat swShowAlert;

  @NonNull
  public final CustomSwitchCompat swShowDataPoints;

  @NonNull
  public final CustomSwitchCompat swShowIdle;

  @NonNull
  public final CustomSwitchCompat swShowInactive;

  @NonNull
  public final CustomSwitchCompat swShowLoad;

  @NonNull
  public final CustomSwitchCompat swShowPlanRoute;

  @NonNull
  public final CustomSwitchCompat swShowRoute;

  @NonNull
  public final CustomSwitchCompat swShowStoppage;

  @NonNull
  public final CustomSwitchCompat swShowTollInfo;

  /**
   * Text fields mix CustomTextView and AppCompatTextView, and each field's type matches the local
   * type bind assigns for that id. Changing a view class in the layout means changing the type
   * both here and in bind.
   */
  @NonNull
  public final CustomTextView tvIdleSelectLabel;

  @NonNull
  public final AppCompatTextView tvSelectIdle;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final CustomTextView tvSpeedLabel;

  @NonNull
  public final AppCompatTextView tvStoppage;

  @NonNull
  public final CustomTextView tvStoppageLabel;

  /**
   * These plain View fields come last in bind's lookup sequence. A missing one is reported only if
   * every earlier id was found.
   */
  @NonNull
  public final View viewAlertBG;

  @NonNull
  public final View viewIdleBG;

  @NonNull
  public final View viewIdleSelectBG;

  @NonNull
  public final View viewInactiveBG;

  @NonNull
  public final View viewRouteBG;

  @NonNull
  public final View viewSelectIdle;

  @NonNull
  public final View viewShowDataPointsBG;

  @NonNull
  public final View viewShowLoad;

  @NonNull
  public final View viewShowPlanRoute;

  @NonNull
  public final View viewShowStoppage;

  @NonNull
  public final View viewShowTollBG;

  @NonNull
  public final View viewSpeed;

  @NonNull
  public final View viewSpeedApplyBG;

  @NonNull
  public final View viewSpeedBG;

  @NonNull
  public final View viewStoppage;

  @NonNull
  public final View viewStoppageBG;

  /**
   * Private, so instances come only from bind, which passes every argument after checking it is
   * non-null. Parameter order must match the argument order at bind's final return: many
   * parameters share the type View, so a swap would compile but store the wrong view in a field.
   */
  private DialogPlaybackSettingBinding(@NonNull NestedScrollView rootView, @NonNull AppBarLayout appBar,
      @NonNull Group groupAppliedSpeed, @NonNull Group groupLoadEvent, @NonNull Group groupPlanRoute,
      @NonNull Group groupSelectIdle, @NonNull Group groupStoppage, @NonNull ImageView ivIdle,
      @NonNull ImageView ivSpeed, @NonNull ImageView ivStoppage,
      @NonNull ConstraintLayout layPlaybackSetting, @NonNull View line, @NonNull View line10,
      @NonNull View line11, @NonNull View line12, @NonNull View line13, @NonNull View line14,
      @NonNull View line15, @NonNull View line16, @NonNull View line17, @NonNull View line23,
      @NonNull View line24, @NonNull View line25, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull View line8, @NonNull View line9,
      @NonNull ToolbarBinding panelToolbar, @NonNull CustomSwitchCompat swNoSpeed,
      @NonNull CustomSwitchCompat swShowAlert, @NonNull CustomSwitchCompat swShowDataPoints,
      @NonNull CustomSwitchCompat swShowIdle, @NonNull CustomSwitchCompat swShowInactive,
      @NonNull CustomSwitchCompat swShowLoad, @NonNull CustomSwitchCompat swShowPlanRoute,
      @NonNull CustomSwitchCompat swShowRoute, @NonNull CustomSwitchCompat swShowStoppage,
      @NonNull CustomSwitchCompat swShowTollInfo, @NonNull CustomTextView tvIdleSelectLabel,
      @NonNull AppCompatTextView tvSelectIdle, @NonNull AppCompatTextView tvSpeed,
      @NonNull CustomTextView tvSpeedLabel, @NonNull AppCompatTextView tvStoppage,
      @NonNull CustomTextView tvStoppageLabel, @NonNull View viewAlertBG, @NonNull View viewIdleBG,
      @NonNull View viewIdleSelectBG, @NonNull View viewInactiveBG, @NonNull View viewRouteBG,
      @NonNull View viewSelectIdle, @NonNull View viewShowDataPointsBG, @NonNull View viewShowLoad,
      @NonNull View viewShowPlanRoute, @NonNull View viewShowStoppage, @NonNull View viewShowTollBG,
      @NonNull View viewSpeed, @NonNull View viewSpeedApplyBG, @NonNull View viewSpeedBG,
      @NonNull View viewStoppage, @NonNull View viewStoppageBG) {
    // Plain field copies with no checks of their own; the non-null guarantee comes entirely from
    // bind breaking out on any null first.
    this.rootView = rootView;
    this.appBar = appBar;
    this.groupAppliedSpeed = groupAppliedSpeed;
    this.groupLoadEvent = groupLoadEvent;
    this.groupPlanRoute = groupPlanRoute;
    this.groupSelectIdle = groupSelectIdle;
    this.groupStoppage = groupStoppage;
    this.ivIdle = ivIdle;
    this.ivSpeed = ivSpeed;
    this.ivStoppage = ivStoppage;
    this.layPlaybackSetting = layPlaybackSetting;
    this.line = line;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line15 = line15;
    this.line16 = line16;
    this.line17 = line17;
    this.line23 = line23;
    this.line24 = line24;
    this.line25 = line25;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.panelToolbar = panelToolbar;
    this.swNoSpeed = swNoSpeed;
    this.swShowAlert = swShowAlert;
    this.swShowDataPoints = swShowDataPoints;
    this.swShowIdle = swShowIdle;
    this.swShowInactive = swShowInactive;
    this.swShowLoad = swShowLoad;
    this.swShowPlanRoute = swShowPlanRoute;
    this.swShowRoute = swShowRoute;
    this.swShowStoppage = swShowStoppage;
    this.swShowTollInfo = swShowTollInfo;
    this.tvIdleSelectLabel = tvIdleSelectLabel;
    this.tvSelectIdle = tvSelectIdle;
    this.tvSpeed = tvSpeed;
    this.tvSpeedLabel = tvSpeedLabel;
    this.tvStoppage = tvStoppage;
    this.tvStoppageLabel = tvStoppageLabel;
    this.viewAlertBG = viewAlertBG;
    this.viewIdleBG = viewIdleBG;
    this.viewIdleSelectBG = viewIdleSelectBG;
    this.viewInactiveBG = viewInactiveBG;
    this.viewRouteBG = viewRouteBG;
    this.viewSelectIdle = viewSelectIdle;
    this.viewShowDataPointsBG = viewShowDataPointsBG;
    this.viewShowLoad = viewShowLoad;
    this.viewShowPlanRoute = viewShowPlanRoute;
    this.viewShowStoppage = viewShowStoppage;
    this.viewShowTollBG = viewShowTollBG;
    this.viewSpeed = viewSpeed;
    this.viewSpeedApplyBG = viewSpeedApplyBG;
    this.viewSpeedBG = viewSpeedBG;
    this.viewStoppage = viewStoppage;
    this.viewStoppageBG = viewStoppageBG;
  }

  /**
   * Satisfies ViewBinding with a covariant NestedScrollView return type, so callers get the scroll
   * container without casting. This is the same view that inflate attaches to parent when
   * attachToParent is true.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The inflated root gets no layout parameters from
    // a parent and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly. With parent null and attachToParent false, this overload behaves exactly like
   * the one-argument overload.
   */
  @NonNull
  public static DialogPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent while
    // returning the layout's own root. With true, the inflater would return parent instead, and
    // bind would then start from the wrong view and cast it to NestedScrollView.
    View root = inflater.inflate(com.fleet.express.R.layout.dialog_playback_setting, parent, false);
    // Attaching happens here, after inflation, so root stays the value handed to bind whether or
    // not it is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains every required id and whose own class is
   * NestedScrollView, so it can bind a tree inflated elsewhere, not only through inflate. Each
   * lookup is followed by a null test, and the first null ends the search.
   */
  @NonNull
  public static DialogPlaybackSettingBinding bind(@NonNull View rootView) {
    // Always holds the id looked up most recently; it is assigned before each lookup so that,
    // after a break, it names the view that was missing.
    int id;
    // Labeled block used as a single exit for every missing view. A break missingId jumps to the
    // error code after the block, while reaching the end means all views were found and the method
    // returns from inside the block.
    missingId: {
      // The id is appBarLayout while the field is appBar, so a search for one name won't find the
      // other. Example: if appBarLayout is present but groupAppliedSpeed is absent, id is left at
      // R.id.groupAppliedSpeed when the break happens, and the exception names that resource.
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.groupAppliedSpeed;
      Group groupAppliedSpeed = ViewBindings.findChildViewById(rootView, id);
      if (groupAppliedSpeed == null) {
        break missingId;
      }

      id = R.id.groupLoadEvent;
      Group groupLoadEvent = ViewBindings.findChildViewById(rootView, id);
      if (groupLoadEvent == null) {
        break missingId;
      }

      id = R.id.groupPlanRoute;
      Group groupPlanRoute = ViewBindings.findChildViewById(rootView, id);
      if (groupPlanRoute == null) {
        break missingId;
      }

      id = R.id.groupSelectIdle;
      Group groupSelectIdle = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectIdle == null) {
        break missingId;
      }

      id = R.id.groupStoppage;
      Group groupStoppage = ViewBindings.findChildViewById(rootView, id);
      if (groupStoppage == null) {
        break missingId;
      }

      id = R.id.ivIdle;
      ImageView ivIdle = ViewBindings.findChildViewById(rootView, id);
      if (ivIdle == null) {
        break missingId;
      }

      id = R.id.ivSpeed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.ivStoppage;
      ImageView ivStoppage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoppage == null) {
        break missingId;
      }

      id = R.id.layPlaybackSetting;
      ConstraintLayout layPlaybackSetting = ViewBindings.findChildViewById(rootView, id);
      if (layPlaybackSetting == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.line23;
      View line23 = ViewBindings.findChildViewById(rootView, id);
      if (line23 == null) {
        break missingId;
      }

      id = R.id.line24;
      View line24 = ViewBindings.findChildViewById(rootView, id);
      if (line24 == null) {
        break missingId;
      }

      id = R.id.line25;
      View line25 = ViewBindings.findChildViewById(rootView, id);
      if (line25 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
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

      // Checked like the other ids before the nested bind, so a missing toolbar view is reported
      // by this method with its own id.
      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarBinding.bind propagates out of this method here, before the
      // ids after panelToolbar are checked.
      ToolbarBinding binding_panelToolbar = ToolbarBinding.bind(panelToolbar);

      id = R.id.swNoSpeed;
      CustomSwitchCompat swNoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (swNoSpeed == null) {
        break missingId;
      }

      id = R.id.swShowAlert;
      CustomSwitchCompat swShowAlert = ViewBindings.findChildViewById(rootView, id);
      if (swShowAlert == null) {
        break missingId;
      }

      id = R.id.swShowDataPoints;
      CustomSwitchCompat swShowDataPoints = ViewBindings.findChildViewById(rootView, id);
      if (swShowDataPoints == null) {
        break missingId;
      }

      id = R.id.swShowIdle;
      CustomSwitchCompat swShowIdle = ViewBindings.findChildViewById(rootView, id);
      if (swShowIdle == null) {
        break missingId;
      }

      id = R.id.swShowInactive;
      CustomSwitchCompat swShowInactive = ViewBindings.findChildViewById(rootView, id);
      if (swShowInactive == null) {
        break missingId;
      }

      id = R.id.swShowLoad;
      CustomSwitchCompat swShowLoad = ViewBindings.findChildViewById(rootView, id);
      if (swShowLoad == null) {
        break missingId;
      }

      id = R.id.swShowPlanRoute;
      CustomSwitchCompat swShowPlanRoute = ViewBindings.findChildViewById(rootView, id);
      if (swShowPlanRoute == null) {
        break missingId;
      }

      id = R.id.swShowRoute;
      CustomSwitchCompat swShowRoute = ViewBindings.findChildViewById(rootView, id);
      if (swShowRoute == null) {
        break missingId;
      }

      id = R.id.swShowStoppage;
      CustomSwitchCompat swShowStoppage = ViewBindings.findChildViewById(rootView, id);
      if (swShowStoppage == null) {
        break missingId;
      }

      id = R.id.swShowTollInfo;
      CustomSwitchCompat swShowTollInfo = ViewBindings.findChildViewById(rootView, id);
      if (swShowTollInfo == null) {
        break missingId;
      }

      id = R.id.tvIdleSelectLabel;
      CustomTextView tvIdleSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleSelectLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectIdle;
      AppCompatTextView tvSelectIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIdle == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedLabel;
      CustomTextView tvSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvStoppage;
      AppCompatTextView tvStoppage = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppage == null) {
        break missingId;
      }

      id = R.id.tvStoppageLabel;
      CustomTextView tvStoppageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppageLabel == null) {
        break missingId;
      }

      id = R.id.viewAlertBG;
      View viewAlertBG = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertBG == null) {
        break missingId;
      }

      id = R.id.viewIdleBG;
      View viewIdleBG = ViewBindings.findChildViewById(rootView, id);
      if (viewIdleBG == null) {
        break missingId;
      }

      id = R.id.viewIdleSelectBG;
      View viewIdleSelectBG = ViewBindings.findChildViewById(rootView, id);
      if (viewIdleSelectBG == null) {
        break missingId;
      }

      id = R.id.viewInactiveBG;
      View viewInactiveBG = ViewBindings.findChildViewById(rootView, id);
      if (viewInactiveBG == null) {
        break missingId;
      }

      id = R.id.viewRouteBG;
      View viewRouteBG = ViewBindings.findChildViewById(rootView, id);
      if (viewRouteBG == null) {
        break missingId;
      }

      id = R.id.viewSelectIdle;
      View viewSelectIdle = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectIdle == null) {
        break missingId;
      }

      id = R.id.viewShowDataPointsBG;
      View viewShowDataPointsBG = ViewBindings.findChildViewById(rootView, id);
      if (viewShowDataPointsBG == null) {
        break missingId;
      }

      id = R.id.viewShowLoad;
      View viewShowLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewShowLoad == null) {
        break missingId;
      }

      id = R.id.viewShowPlanRoute;
      View viewShowPlanRoute = ViewBindings.findChildViewById(rootView, id);
      if (viewShowPlanRoute == null) {
        break missingId;
      }

      id = R.id.viewShowStoppage;
      View viewShowStoppage = ViewBindings.findChildViewById(rootView, id);
      if (viewShowStoppage == null) {
        break missingId;
      }

      id = R.id.viewShowTollBG;
      View viewShowTollBG = ViewBindings.findChildViewById(rootView, id);
      if (viewShowTollBG == null) {
        break missingId;
      }

      id = R.id.viewSpeed;
      View viewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeed == null) {
        break missingId;
      }

      id = R.id.viewSpeedApplyBG;
      View viewSpeedApplyBG = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeedApplyBG == null) {
        break missingId;
      }

      id = R.id.viewSpeedBG;
      View viewSpeedBG = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeedBG == null) {
        break missingId;
      }

      id = R.id.viewStoppage;
      View viewStoppage = ViewBindings.findChildViewById(rootView, id);
      if (viewStoppage == null) {
        break missingId;
      }

      // Last lookup in the sequence. The order only decides which id is reported when several are
      // missing, since one exception is thrown at the first gap.
      id = R.id.viewStoppageBG;
      View viewStoppageBG = ViewBindings.findChildViewById(rootView, id);
      if (viewStoppageBG == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a NestedScrollView, and because it runs after all lookups, a wrong root with every
      // id present fails here rather than with the missing-id message.
      return new DialogPlaybackSettingBinding((NestedScrollView) rootView, appBar, groupAppliedSpeed,
          groupLoadEvent, groupPlanRoute, groupSelectIdle, groupStoppage, ivIdle, ivSpeed,
          ivStoppage, layPlaybackSetting, line, line10, line11, line12, line13, line14, line15,
          line16, line17, line23, line24, line25, line5, line6, line7, line8, line9,
          binding_panelToolbar, swNoSpeed, swShowAlert, swShowDataPoints, swShowIdle, swShowInactive,
          swShowLoad, swShowPlanRoute, swShowRoute, swShowStoppage, swShowTollInfo,
          tvIdleSelectLabel, tvSelectIdle, tvSpeed, tvSpeedLabel, tvStoppage, tvStoppageLabel,
          viewAlertBG, viewIdleBG, viewIdleSelectBG, viewInactiveBG, viewRouteBG, viewSelectIdle,
          viewShowDataPointsBG, viewShowLoad, viewShowPlanRoute, viewShowStoppage, viewShowTollBG,
          viewSpeed, viewSpeedApplyBG, viewSpeedBG, viewStoppage, viewStoppageBG);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message is readable. This runs only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object. In
    // the groupAppliedSpeed example, the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
