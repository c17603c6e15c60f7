/*
 * Holds typed references to every view that the fragment_profile layout must contain, under a
 * NestedScrollView root, so callers reach each view through a final field instead of repeated id
 * lookups. inflate builds the view tree from the layout and hands its root to bind, and bind can
 * also be called on its own for a tree that already exists. bind looks up each required id in a
 * fixed order and passes the results to the private constructor only when all are found. The first
 * id that is not found ends the lookup with a NullPointerException naming that id. The object
 * keeps no state beyond these references, and getRoot returns the scroll view they all sit under.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fleet.express.R;
import com.welratec.report.detail.widget.CustomSwitchCompat;
import com.welratec.report.detail.widget.CustomTextView;

/**
 * Implementing ViewBinding lets this object be used wherever a generic binding is expected;
 * getRoot is the single method that contract requires, and every other member is specific to this
 * layout.
 */
public final class ProfileBinding implements ViewBinding {
  /**
   * The scroll view passed to bind, kept private and exposed only through getRoot; all the public
   * fields below are views found inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is final and set once by the constructor, so it is never null and never
   * changes for the life of the binding; a new binding is needed if the tree is inflated again.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView13;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final AppCompatImageView appCompatImageView15;

  @NonNull
  public final AppCompatImageView appCompatImageView16;

  @NonNull
  public final AppCompatImageView appCompatImageView17;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * These four fields hold ConstraintLayout Group helpers, which apply visibility and elevation
   * changes to the views they reference in the layout, so toggling one group shows or hides
   * several views at once.
   */
  @NonNull
  public final Group groupChangePassword;

  @NonNull
  public final Group groupFaq;

  @NonNull
  public final Group groupPort;

  @NonNull
  public final Group groupSupport;

  @NonNull
  public final AppCompatImageView imgNextFaq;

  @NonNull
  public final AppCompatImageView imgNextSupport;

  @NonNull
  public final AppCompatImageView ivAppSelection;

  @NonNull
  public final AppCompatImageView ivNextShareApp;

  @NonNull
  public final AppCompatImageView ivStartup;

  @NonNull
  public final ConstraintLayout layAppSelection;

  /**
   * The line and view fields are typed as plain View because only View methods are needed on them
   * here; a caller that needs a narrower type has to cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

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

  @NonNull
  public final View lineAppSelection;

  @NonNull
  public final View lineChangeLanguage;

  @NonNull
  public final View lineDeleteAccount;

  @NonNull
  public final View lineDisconnect;

  @NonNull
  public final View lineFaq;

  @NonNull
  public final View lineMap;

  @NonNull
  public final View lineShareApp;

  @NonNull
  public final ConstraintLayout panelDeleteAccount;

  @NonNull
  public final ConstraintLayout panelDisconnect;

  /**
   * The only switch field; its type is the project's own CustomSwitchCompat, and its lookup in
   * bind must match that type.
   */
  @NonNull
  public final CustomSwitchCompat swDarkMode;

  /**
   * Most text fields use the project's CustomTextView type; tvUsername further down is the one
   * exception, typed as AppCompatTextView.
   */
  @NonNull
  public final CustomTextView tvAboutUs;

  @NonNull
  public final CustomTextView tvApplication;

  @NonNull
  public final CustomTextView tvChangeLanguage;

  @NonNull
  public final CustomTextView tvChangePassword;

  @NonNull
  public final CustomTextView tvDeleteAccount;

  @NonNull
  public final CustomTextView tvDisconnect;

  @NonNull
  public final CustomTextView tvFaq;

  @NonNull
  public final CustomTextView tvLogout;

  @NonNull
  public final CustomTextView tvMap;

  @NonNull
  public final CustomTextView tvNotification;

  @NonNull
  public final CustomTextView tvPort;

  @NonNull
  public final CustomTextView tvSelectedApp;

  @NonNull
  public final CustomTextView tvShareApp;

  @NonNull
  public final CustomTextView tvStartup;

  @NonNull
  public final CustomTextView tvSupport;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final View viewAboutUs;

  @NonNull
  public final View viewAppSelection;

  @NonNull
  public final View viewChangeLanguage;

  @NonNull
  public final View viewChangePassword;

  @NonNull
  public final View viewDeleteAccount;

  @NonNull
  public final View viewDisconnect;

  @NonNull
  public final View viewFaq;

  @NonNull
  public final View viewLogout;

  @NonNull
  public final View viewMap;

  @NonNull
  public final View viewNotification;

  @NonNull
  public final View viewPort;

  @NonNull
  public final View viewShareApp;

  @NonNull
  public final View viewStartup;

  @NonNull
  public final View viewSupport;

  /**
   * Private so that bind is the only way to get an instance, which is what guarantees every
   * argument is already non-null; the constructor itself checks nothing. The parameter order must
   * match the argument order in bind exactly, because many parameters share a type (View,
   * CustomTextView, AppCompatImageView), so swapping two of the same type would still compile but
   * would wire the wrong view to a field.
   */
  private ProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView13,
      @NonNull AppCompatImageView appCompatImageView14,
      @NonNull AppCompatImageView appCompatImageView15,
      @NonNull AppCompatImageView appCompatImageView16,
      @NonNull AppCompatImageView appCompatImageView17,
      @NonNull AppCompatImageView appCompatImageView9,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9, @NonNull Group groupChangePassword,
      @NonNull Group groupFaq, @NonNull Group groupPort, @NonNull Group groupSupport,
      @NonNull AppCompatImageView imgNextFaq, @NonNull AppCompatImageView imgNextSupport,
      @NonNull AppCompatImageView ivAppSelection, @NonNull AppCompatImageView ivNextShareApp,
      @NonNull AppCompatImageView ivStartup, @NonNull ConstraintLayout layAppSelection,
      @NonNull View line1, @NonNull View line10, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull View line9, @NonNull View lineAppSelection,
      @NonNull View lineChangeLanguage, @NonNull View lineDeleteAccount,
      @NonNull View lineDisconnect, @NonNull View lineFaq, @NonNull View lineMap,
      @NonNull View lineShareApp, @NonNull ConstraintLayout panelDeleteAccount,
      @NonNull ConstraintLayout panelDisconnect, @NonNull CustomSwitchCompat swDarkMode,
      @NonNull CustomTextView tvAboutUs, @NonNull CustomTextView tvApplication,
      @NonNull CustomTextView tvChangeLanguage, @NonNull CustomTextView tvChangePassword,
      @NonNull CustomTextView tvDeleteAccount, @NonNull CustomTextView tvDisconnect,
      @NonNull CustomTextView tvFaq, @NonNull CustomTextView tvLogout,
      @NonNull CustomTextView tvMap, @NonNull CustomTextView tvNotification,
      @NonNull CustomTextView tvPort, @NonNull CustomTextView tvSelectedApp,
      @NonNull CustomTextView tvShareApp, @NonNull CustomTextView tvStartup,
      @NonNull CustomTextView tvSupport, @NonNull AppCompatTextView tvUsername,
      @NonNull View viewAboutUs, @NonNull View viewAppSelection, @NonNull View viewChangeLanguage,
      @NonNull View viewChangePassword, @NonNull View viewDeleteAccount,
      @NonNull View viewDisconnect, @NonNull View viewFaq, @NonNull View viewLogout,
      @NonNull View viewMap, @NonNull View viewNotification, @NonNull View viewPort,
      @NonNull View viewShareApp, @NonNull View viewStartup, @NonNull View viewSupport) {
    // Assignments follow the parameter order one for one, with no copying or wrapping, so each
    // field is the same view object that bind found in the tree.
    this.rootView = rootView;
    this.appCompatImageView13 = appCompatImageView13;
    this.appCompatImageView14 = appCompatImageView14;
    this.appCompatImageView15 = appCompatImageView15;
    this.appCompatImageView16 = appCompatImageView16;
    this.appCompatImageView17 = appCompatImageView17;
    this.appCompatImageView9 = appCompatImageView9;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.groupChangePassword = groupChangePassword;
    this.groupFaq = groupFaq;
    this.groupPort = groupPort;
    this.groupSupport = groupSupport;
    this.imgNextFaq = imgNextFaq;
    this.imgNextSupport = imgNextSupport;
    this.ivAppSelection = ivAppSelection;
    this.ivNextShareApp = ivNextShareApp;
    this.ivStartup = ivStartup;
    this.layAppSelection = layAppSelection;
    this.line1 = line1;
    this.line10 = line10;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.lineAppSelection = lineAppSelection;
    this.lineChangeLanguage = lineChangeLanguage;
    this.lineDeleteAccount = lineDeleteAccount;
    this.lineDisconnect = lineDisconnect;
    this.lineFaq = lineFaq;
    this.lineMap = lineMap;
    this.lineShareApp = lineShareApp;
    this.panelDeleteAccount = panelDeleteAccount;
    this.panelDisconnect = panelDisconnect;
    this.swDarkMode = swDarkMode;
    this.tvAboutUs = tvAboutUs;
    this.tvApplication = tvApplication;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvChangePassword = tvChangePassword;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvDisconnect = tvDisconnect;
    this.tvFaq = tvFaq;
    this.tvLogout = tvLogout;
    this.tvMap = tvMap;
    this.tvNotification = tvNotification;
    this.tvPort = tvPort;
    this.tvSelectedApp = tvSelectedApp;
    this.tvShareApp = tvShareApp;
    this.tvStartup = tvStartup;
    this.tvSupport = tvSupport;
    this.tvUsername = tvUsername;
    this.viewAboutUs = viewAboutUs;
    this.viewAppSelection = viewAppSelection;
    this.viewChangeLanguage = viewChangeLanguage;
    this.viewChangePassword = viewChangePassword;
    this.viewDeleteAccount = viewDeleteAccount;
    this.viewDisconnect = viewDisconnect;
    this.viewFaq = viewFaq;
    this.viewLogout = viewLogout;
    this.viewMap = viewMap;
    this.viewNotification = viewNotification;
    this.viewPort = viewPort;
    this.viewShareApp = viewShareApp;
    this.viewStartup = viewStartup;
    this.viewSupport = viewSupport;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same scroll view on every call, the one given to bind, with its narrower
    // NestedScrollView type in place of the View that the interface declares.
    return rootView;
  }

  /**
   * Returns a binding for a freshly built tree; parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, while still letting parent supply the layout parameters for the root. With true,
    // the returned view would be the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's root; parent must
    // be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because a view is missing, a root added just above stays attached to parent
    // even though no binding is returned.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a NestedScrollView and contains every required id; it
   * throws rather than return a partial binding.
   */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, which the error message below needs.
    int id;
    // A labeled block rather than a loop: each failed check leaves the whole block with break,
    // skipping the constructor call and going straight to the error path after it, while a full
    // pass returns from inside the block.
    missingId: {
      // Each step sets id before looking it up, which keeps id always equal to the most recent
      // lookup. For example, if the first two image views are found but appCompatImageView15 is
      // not, the break leaves id set to R.id.appCompatImageView15, and that is the name reported.
      id = R.id.appCompatImageView13;
      // findChildViewById is generic in its return type, so the result is assigned to the typed
      // local with no explicit cast; a view of an incompatible type under this id would fail with
      // a ClassCastException here rather than a null check.
      AppCompatImageView appCompatImageView13 = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent, and because lookups run in a fixed order, only the
      // first missing id is ever reported even when several are missing.
      if (appCompatImageView13 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView14;
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView15;
      AppCompatImageView appCompatImageView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView15 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView16;
      AppCompatImageView appCompatImageView16 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView16 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView17;
      AppCompatImageView appCompatImageView17 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView17 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView9;
      AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      // Group helpers are looked up like any other view, so a layout without any one of these
      // groups fails bind just like a missing visible view.
      id = R.id.groupChangePassword;
      Group groupChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (groupChangePassword == null) {
        break missingId;
      }

      id = R.id.groupFaq;
      Group groupFaq = ViewBindings.findChildViewById(rootView, id);
      if (groupFaq == null) {
        break missingId;
      }

      id = R.id.groupPort;
      Group groupPort = ViewBindings.findChildViewById(rootView, id);
      if (groupPort == null) {
        break missingId;
      }

      id = R.id.groupSupport;
      Group groupSupport = ViewBindings.findChildViewById(rootView, id);
      if (groupSupport == null) {
        break missingId;
      }

      // Resource ids use the names given in the layout, some in snake case and some in camel case,
      // while fields always use camel case; this step maps img_next_faq to imgNextFaq, and
      // tv_about_us maps to tvAboutUs the same way further down.
      id = R.id.img_next_faq;
      AppCompatImageView imgNextFaq = ViewBindings.findChildViewById(rootView, id);
      if (imgNextFaq == null) {
        break missingId;
      }

      id = R.id.img_next_support;
      AppCompatImageView imgNextSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgNextSupport == null) {
        break missingId;
      }

      id = R.id.ivAppSelection;
      AppCompatImageView ivAppSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivAppSelection == null) {
        break missingId;
      }

      id = R.id.ivNextShareApp;
      AppCompatImageView ivNextShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ivNextShareApp == null) {
        break missingId;
      }

      id = R.id.ivStartup;
      AppCompatImageView ivStartup = ViewBindings.findChildViewById(rootView, id);
      if (ivStartup == null) {
        break missingId;
      }

      id = R.id.layAppSelection;
      ConstraintLayout layAppSelection = ViewBindings.findChildViewById(rootView, id);
      if (layAppSelection == null) {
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

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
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

      id = R.id.lineAppSelection;
      View lineAppSelection = ViewBindings.findChildViewById(rootView, id);
      if (lineAppSelection == null) {
        break missingId;
      }

      id = R.id.lineChangeLanguage;
      View lineChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lineChangeLanguage == null) {
        break missingId;
      }

      id = R.id.lineDeleteAccount;
      View lineDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (lineDeleteAccount == null) {
        break missingId;
      }

      id = R.id.lineDisconnect;
      View lineDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (lineDisconnect == null) {
        break missingId;
      }

      id = R.id.lineFaq;
      View lineFaq = ViewBindings.findChildViewById(rootView, id);
      if (lineFaq == null) {
        break missingId;
      }

      id = R.id.lineMap;
      View lineMap = ViewBindings.findChildViewById(rootView, id);
      if (lineMap == null) {
        break missingId;
      }

      id = R.id.lineShareApp;
      View lineShareApp = ViewBindings.findChildViewById(rootView, id);
      if (lineShareApp == null) {
        break missingId;
      }

      id = R.id.panelDeleteAccount;
      ConstraintLayout panelDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (panelDeleteAccount == null) {
        break missingId;
      }

      id = R.id.panelDisconnect;
      ConstraintLayout panelDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (panelDisconnect == null) {
        break missingId;
      }

      // The id must belong to a CustomSwitchCompat in the layout, because the local is declared
      // with that type.
      id = R.id.swDarkMode;
      CustomSwitchCompat swDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (swDarkMode == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      CustomTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvApplication;
      CustomTextView tvApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvApplication == null) {
        break missingId;
      }

      id = R.id.tvChangeLanguage;
      CustomTextView tvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      CustomTextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      CustomTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvDisconnect;
      CustomTextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      CustomTextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      CustomTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMap;
      CustomTextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      CustomTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvPort;
      CustomTextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tvSelectedApp;
      CustomTextView tvSelectedApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedApp == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      CustomTextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvStartup;
      CustomTextView tvStartup = ViewBindings.findChildViewById(rootView, id);
      if (tvStartup == null) {
        break missingId;
      }

      id = R.id.tv_support;
      CustomTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // Unlike the other text lookups, this one is assigned to AppCompatTextView, so the layout
      // view under tv_username needs only to be compatible with that type.
      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_about_us;
      View viewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutUs == null) {
        break missingId;
      }

      id = R.id.viewAppSelection;
      View viewAppSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewAppSelection == null) {
        break missingId;
      }

      id = R.id.viewChangeLanguage;
      View viewChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeLanguage == null) {
        break missingId;
      }

      id = R.id.view_change_password;
      View viewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePassword == null) {
        break missingId;
      }

      id = R.id.viewDeleteAccount;
      View viewDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteAccount == null) {
        break missingId;
      }

      id = R.id.viewDisconnect;
      View viewDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (viewDisconnect == null) {
        break missingId;
      }

      id = R.id.view_faq;
      View viewFaq = ViewBindings.findChildViewById(rootView, id);
      if (viewFaq == null) {
        break missingId;
      }

      id = R.id.view_logout;
      View viewLogout = ViewBindings.findChildViewById(rootView, id);
      if (viewLogout == null) {
        break missingId;
      }

      id = R.id.viewMap;
      View viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      id = R.id.viewNotification;
      View viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      id = R.id.viewPort;
      View viewPort = ViewBindings.findChildViewById(rootView, id);
      if (viewPort == null) {
        break missingId;
      }

      id = R.id.viewShareApp;
      View viewShareApp = ViewBindings.findChildViewById(rootView, id);
      if (viewShareApp == null) {
        break missingId;
      }

      id = R.id.viewStartup;
      View viewStartup = ViewBindings.findChildViewById(rootView, id);
      if (viewStartup == null) {
        break missingId;
      }

      // The last lookup; passing this check means every required view was found, and control
      // reaches the constructor call.
      id = R.id.view_support;
      View viewSupport = ViewBindings.findChildViewById(rootView, id);
      if (viewSupport == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups have succeeded, so a tree whose root
      // is not a NestedScrollView gets through every lookup and then fails here with a
      // ClassCastException. The argument list must stay in the constructor's parameter order.
      return new ProfileBinding((NestedScrollView) rootView, appCompatImageView13,
          appCompatImageView14, appCompatImageView15, appCompatImageView16, appCompatImageView17,
          appCompatImageView9, constraintLayout6, constraintLayout8, constraintLayout9,
          groupChangePassword, groupFaq, groupPort, groupSupport, imgNextFaq, imgNextSupport,
          ivAppSelection, ivNextShareApp, ivStartup, layAppSelection, line1, line10, line2, line3,
          line4, line5, line6, line7, line8, line9, lineAppSelection, lineChangeLanguage,
          lineDeleteAccount, lineDisconnect, lineFaq, lineMap, lineShareApp, panelDeleteAccount,
          panelDisconnect, swDarkMode, tvAboutUs, tvApplication, tvChangeLanguage, tvChangePassword,
          tvDeleteAccount, tvDisconnect, tvFaq, tvLogout, tvMap, tvNotification, tvPort,
          tvSelectedApp, tvShareApp, tvStartup, tvSupport, tvUsername, viewAboutUs,
          viewAppSelection, viewChangeLanguage, viewChangePassword, viewDeleteAccount,
          viewDisconnect, viewFaq, viewLogout, viewMap, viewNotification, viewPort, viewShareApp,
          viewStartup, viewSupport);
    }
    // Reached only through a break, so id is the first required id not found. getResourceName
    // turns the integer into its full resource name (package, type and entry), which makes the
    // message readable; the local shares its name with the label, which is allowed because labels
    // and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with a NullPointerException means a missing view surfaces as soon as binding is
    // attempted, rather than later when a field would be used, and callers get no partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
