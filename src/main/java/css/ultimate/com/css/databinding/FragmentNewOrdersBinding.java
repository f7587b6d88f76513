/*
 * Holds direct references to every view with an ID in the fragment_new_orders layout, so a caller
 * can use fields instead of repeated lookups. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated tree to bind. Both routes end in bind, which
 * looks up all twenty-one IDs in a fixed order and stops at the first one it cannot find.
 * Otherwise bind hands the views to the private constructor, and getRoot returns the
 * RelativeLayout at the top of the tree.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

/**
 * The constructor is private, so instances come only from bind; every field is therefore set from
 * a lookup that succeeded and is never null.
 */
public final class FragmentNewOrdersBinding implements ViewBinding {
  /**
   * The top of the inflated tree; it is kept private and exposed through getRoot, which narrows
   * the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is a final reference fixed at construction; the view
   * itself stays mutable, so callers change its visibility, text or adapter through it.
   */
  @NonNull
  public final RelativeLayout llMainSections;

  @NonNull
  public final RelativeLayout llOffers;

  @NonNull
  public final RelativeLayout llRecentlyArrived;

  @NonNull
  public final RelativeLayout llRequiredItems;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ProgressBar progressItemsRequired;

  @NonNull
  public final ProgressBar progressMainSections;

  @NonNull
  public final ProgressBar progressOffers;

  @NonNull
  public final ProgressBar progressRecentItems;

  /**
   * This class sets no adapter or layout manager on any of the four RecyclerViews, so the fragment
   * must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvMainSections;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvRecentlyArrived;

  @NonNull
  public final RecyclerView rvRequiredItems;

  @NonNull
  public final TextView txtItemsRequired;

  @NonNull
  public final TextView txtNoGroups;

  @NonNull
  public final TextView txtNoItemsRequired;

  @NonNull
  public final TextView txtNoOffers;

  @NonNull
  public final TextView txtNoRecentItems;

  @NonNull
  public final TextView txtOffersTitle;

  @NonNull
  public final TextView txtRecentItemTitle;

  private FragmentNewOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llMainSections, @NonNull RelativeLayout llOffers,
      @NonNull RelativeLayout llRecentlyArrived, @NonNull RelativeLayout llRequiredItems,
      @NonNull ProgressBar mainProgressBar, @NonNull TextView mainTitle,
      @NonNull ProgressBar progressItemsRequired, @NonNull ProgressBar progressMainSections,
      @NonNull ProgressBar progressOffers, @NonNull ProgressBar progressRecentItems,
      @NonNull RecyclerView rvMainSections, @NonNull RecyclerView rvOffers,
      @NonNull RecyclerView rvRecentlyArrived, @NonNull RecyclerView rvRequiredItems,
      @NonNull TextView txtItemsRequired, @NonNull TextView txtNoGroups,
      @NonNull TextView txtNoItemsRequired, @NonNull TextView txtNoOffers,
      @NonNull TextView txtNoRecentItems, @NonNull TextView txtOffersTitle,
      @NonNull TextView txtRecentItemTitle) {
    // Plain assignment with no checks; the @NonNull guarantee rests on bind having rejected every
    // null before calling here.
    this.rootView = rootView;
    this.llMainSections = llMainSections;
    this.llOffers = llOffers;
    this.llRecentlyArrived = llRecentlyArrived;
    this.llRequiredItems = llRequiredItems;
    this.mainProgressBar = mainProgressBar;
    this.mainTitle = mainTitle;
    this.progressItemsRequired = progressItemsRequired;
    this.progressMainSections = progressMainSections;
    this.progressOffers = progressOffers;
    this.progressRecentItems = progressRecentItems;
    this.rvMainSections = rvMainSections;
    this.rvOffers = rvOffers;
    this.rvRecentlyArrived = rvRecentlyArrived;
    this.rvRequiredItems = rvRequiredItems;
    this.txtItemsRequired = txtItemsRequired;
    this.txtNoGroups = txtNoGroups;
    this.txtNoItemsRequired = txtNoItemsRequired;
    this.txtNoOffers = txtNoOffers;
    this.txtNoRecentItems = txtNoRecentItems;
    this.txtOffersTitle = txtOffersTitle;
    this.txtRecentItemTitle = txtRecentItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root element are not applied and the view
    // stays detached until the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated view rather than the parent, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_new_orders, parent, false);
    // The view is attached by hand afterwards, so parent must not be null when attachToParent is
    // true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOrdersBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and the block is left, it still holds
    // the ID of the missing view.
    int id;
    // Labeled block used as a single exit: any break skips the constructor call and lands on the
    // error path below, so only the first absent ID in this order is reported.
    missingId: {
      id = R.id.ll_main_sections;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the ID exists on a view that is not a RelativeLayout, which is a different failure from a
      // missing ID.
      RelativeLayout llMainSections = (RelativeLayout) rootView.findViewById(id);
      if (llMainSections == null) {
        break missingId;
      }

      id = R.id.ll_offers;
      RelativeLayout llOffers = (RelativeLayout) rootView.findViewById(id);
      if (llOffers == null) {
        break missingId;
      }

      id = R.id.ll_recently_arrived;
      RelativeLayout llRecentlyArrived = (RelativeLayout) rootView.findViewById(id);
      if (llRecentlyArrived == null) {
        break missingId;
      }

      id = R.id.ll_required_items;
      RelativeLayout llRequiredItems = (RelativeLayout) rootView.findViewById(id);
      if (llRequiredItems == null) {
        break missingId;
      }

      id = R.id.main_progress_bar;
      ProgressBar mainProgressBar = (ProgressBar) rootView.findViewById(id);
      if (mainProgressBar == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = (TextView) rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.progress_items_required;
      ProgressBar progressItemsRequired = (ProgressBar) rootView.findViewById(id);
      if (progressItemsRequired == null) {
        break missingId;
      }

      id = R.id.progress_main_sections;
      ProgressBar progressMainSections = (ProgressBar) rootView.findViewById(id);
      if (progressMainSections == null) {
        break missingId;
      }

      id = R.id.progress_offers;
      ProgressBar progressOffers = (ProgressBar) rootView.findViewById(id);
      if (progressOffers == null) {
        break missingId;
      }

      id = R.id.progress_recent_items;
      ProgressBar progressRecentItems = (ProgressBar) rootView.findViewById(id);
      if (progressRecentItems == null) {
        break missingId;
      }

      id = R.id.rv_main_sections;
      RecyclerView rvMainSections = (RecyclerView) rootView.findViewById(id);
      if (rvMainSections == null) {
        break missingId;
      }

      id = R.id.rv_offers;
      RecyclerView rvOffers = (RecyclerView) rootView.findViewById(id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.rv_recently_arrived;
      RecyclerView rvRecentlyArrived = (RecyclerView) rootView.findViewById(id);
      if (rvRecentlyArrived == null) {
        break missingId;
      }

      id = R.id.rv_required_items;
      RecyclerView rvRequiredItems = (RecyclerView) rootView.findViewById(id);
      if (rvRequiredItems == null) {
        break missingId;
      }

      id = R.id.txt_items_required;
      TextView txtItemsRequired = (TextView) rootView.findViewById(id);
      if (txtItemsRequired == null) {
        break missingId;
      }

      id = R.id.txt_no_groups;
      TextView txtNoGroups = (TextView) rootView.findViewById(id);
      if (txtNoGroups == null) {
        break missingId;
      }

      id = R.id.txt_no_items_required;
      TextView txtNoItemsRequired = (TextView) rootView.findViewById(id);
      if (txtNoItemsRequired == null) {
        break missingId;
      }

      id = R.id.txt_no_offers;
      TextView txtNoOffers = (TextView) rootView.findViewById(id);
      if (txtNoOffers == null) {
        break missingId;
      }

      id = R.id.txt_no_recent_items;
      TextView txtNoRecentItems = (TextView) rootView.findViewById(id);
      if (txtNoRecentItems == null) {
        break missingId;
      }

      id = R.id.txt_offers_title;
      TextView txtOffersTitle = (TextView) rootView.findViewById(id);
      if (txtOffersTitle == null) {
        break missingId;
      }

      id = R.id.txt_recent_item_title;
      TextView txtRecentItemTitle = (TextView) rootView.findViewById(id);
      if (txtRecentItemTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; casting rootView itself assumes the
      // layout's top element is a RelativeLayout.
      return new FragmentNewOrdersBinding((RelativeLayout) rootView, llMainSections, llOffers,
          llRecentlyArrived, llRequiredItems, mainProgressBar, mainTitle, progressItemsRequired,
          progressMainSections, progressOffers, progressRecentItems, rvMainSections, rvOffers,
          rvRecentlyArrived, rvRequiredItems, txtItemsRequired, txtNoGroups, txtNoItemsRequired,
          txtNoOffers, txtNoRecentItems, txtOffersTitle, txtRecentItemTitle);
    }
    // Example: if every view up to txt_no_offers is found but that one is not, id still holds
    // R.id.txt_no_offers, and getResourceName returns a name of the form package:id/txt_no_offers
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind, so a bad layout
    // fails at bind time rather than at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
