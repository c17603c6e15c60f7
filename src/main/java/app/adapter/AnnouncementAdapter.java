/*
 * Fills a fixed-layout report table of announcements by installing, through setRowBinder, a row
 * binder that receives a row index with that row's text and image views. For each row the binder
 * fetches the item, finds the receiver, message, view and edit columns by key, sets their icons or
 * colour, and wires their taps. The receiver icon goes to the listener given at construction and
 * the message text to the optional onAnnouncementClick callback. The view icon opens a web view
 * screen, and the edit icon, shown only for scheduled items, opens the add screen in edit mode.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.main.AnnouncementWebViewActivity;
import welratec.trakzee.models.AnnouncementOverViewItem;
import welratec.trakzee.reports.addannouncement.AddAnnouncementActivity;

@SuppressLint({"ResourceAsColor"})
public final class AnnouncementAdapter extends ReportTable<AnnouncementOverViewItem> {
    // Taken from the table layout; used to read resources and to start the web view and edit
    // screens.
    private final Context context;
    // Required; receives the item whose receiver icon was tapped.
    private final OnAnnouncementActionListener listener;
    // Optional; when null, taps on the message text do nothing.
    private Function1<? super AnnouncementOverViewItem, Unit> onAnnouncementClick;

    public interface OnAnnouncementActionListener {
        void onAnnouncementAction(@NotNull AnnouncementOverViewItem announcement);
    }

    public AnnouncementAdapter(@NotNull FixTableLayout fixTableLayout, @NotNull ArrayList<TitleItem> titles, @NotNull ArrayList<TitleItem> bottomText, @NotNull String cornerText, @NotNull OnAnnouncementActionListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        Context context = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fixTableLayout.context");
        this.context = context;
        // Sets up the icons and click handlers of each table row
        final class RowBinder extends Lambda<Unit> implements Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit> {
            RowBinder() {
                // Arity 3 matches the index, text views and image views passed to invoke.
                super(3);
            }

            @Override
            public Unit invoke(Integer num, ArrayList<TextView> arrayList, ArrayList<ImageView> arrayList2) {
                // Unboxes the row index and always returns Unit, because Function3 must yield a
                // value.
                bindRow(num.intValue(), arrayList, arrayList2);
                return Unit.INSTANCE;
            }

            /**
             * The helpers below are static and receive the adapter explicitly; each one re-checks
             * its arguments for null before acting.
             */
            private static void onReceiverClick(AnnouncementAdapter adapter, AnnouncementOverViewItem announcementOverViewItem, View view) {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(announcementOverViewItem, "$item");
                adapter.listener.onAnnouncementAction(announcementOverViewItem);
            }

            private static void onMessageClick(AnnouncementAdapter adapter, AnnouncementOverViewItem announcementOverViewItem, View view) {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(announcementOverViewItem, "$item");
                Function1<AnnouncementOverViewItem, Unit> onAnnouncementClick = adapter.getOnAnnouncementClick();
                if (onAnnouncementClick != null) {
                    // A missing callback is not an error; the tap is simply ignored.
                    onAnnouncementClick.invoke(announcementOverViewItem);
                }
            }

            private static void onViewClick(AnnouncementAdapter adapter, AnnouncementOverViewItem announcementOverViewItem, View view) {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(announcementOverViewItem, "$item");
                // Here the announcementData extra carries only the message URL string.
                adapter.context.startActivity(new Intent(adapter.context, (Class<?>) AnnouncementWebViewActivity.class).putExtra("announcementData", announcementOverViewItem.getMessageUrl()));
            }

            private static void onEditClick(AnnouncementAdapter adapter, AnnouncementOverViewItem announcementOverViewItem, View view) {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(announcementOverViewItem, "$item");
                // Here the same announcementData key carries the whole item, plus isEditMode true,
                // so the two receiving screens must read it as different types; the item must be
                // Serializable or Parcelable for putExtra to accept it.
                adapter.context.startActivity(new Intent(adapter.context, (Class<?>) AddAnnouncementActivity.class).putExtra("announcementData", announcementOverViewItem).putExtra("isEditMode", true));
            }

            public final void bindRow(int i, @NotNull ArrayList<TextView> textViews, @NotNull ArrayList<ImageView> imageViews) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                // One item is fetched per bind and captured by every click listener set below, so
                // taps act on the item this row was bound with.
                final AnnouncementOverViewItem item = AnnouncementAdapter.this.getItem(i);
                // The same column index selects from both lists, so the text and image views must
                // be in matching column order.
                TextView textView = textViews.get(AnnouncementAdapter.this.getColumnIndex("receiver"));
                Intrinsics.checkNotNullExpressionValue(textView, "textViews[getKeyItemInde…ntOverViewItem.RECEIVER)]");
                TextView textView2 = textView;
                ImageView imageView = imageViews.get(AnnouncementAdapter.this.getColumnIndex("receiver"));
                Intrinsics.checkNotNullExpressionValue(imageView, "imageViews[getKeyItemInd…ntOverViewItem.RECEIVER)]");
                ImageView imageView2 = imageView;
                ViewGroup.LayoutParams layoutParams = imageView2.getLayoutParams();
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP: 14 dp becomes 42 px at density 3.0,
                // truncated to an int.
                layoutParams.width = (int) TypedValue.applyDimension(1, 14.0f, AnnouncementAdapter.this.context.getResources().getDisplayMetrics());
                imageView2.setLayoutParams(layoutParams);
                AnnouncementAdapter.this.showIcon(R.drawable.ic_user, imageView2, textView2);
                final AnnouncementAdapter announcementAdapter = AnnouncementAdapter.this;
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        onReceiverClick(announcementAdapter, item, view);
                    }
                });
                TextView textView3 = textViews.get(AnnouncementAdapter.this.getColumnIndex("message"));
                Intrinsics.checkNotNullExpressionValue(textView3, "textViews[getKeyItemInde…entOverViewItem.SUBJECT)]");
                final TextView textView4 = textView3;
                final AnnouncementAdapter announcementAdapter2 = AnnouncementAdapter.this;
                // The message column has no icon; the text itself is the tap target, and it gets a
                // fixed blue colour parsed from hex on each bind.
                textView4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        onMessageClick(announcementAdapter2, item, view);
                    }
                });
                textView4.setTextColor(Color.parseColor("#0079ff"));
                TextView textView5 = textViews.get(AnnouncementAdapter.this.getColumnIndex("anno_message_view"));
                Intrinsics.checkNotNullExpressionValue(textView5, "textViews[getKeyItemInde…cementOverViewItem.VIEW)]");
                TextView textView6 = textView5;
                ImageView imageView3 = imageViews.get(AnnouncementAdapter.this.getColumnIndex("anno_message_view"));
                Intrinsics.checkNotNullExpressionValue(imageView3, "imageViews[getKeyItemInd…cementOverViewItem.VIEW)]");
                ImageView imageView4 = imageView3;
                // The view icon needs no schedule check; every row can open its message URL in the
                // web view screen.
                AnnouncementAdapter.this.showIcon(R.drawable.ic_view_announcement, imageView4, textView6);
                final AnnouncementAdapter announcementAdapter3 = AnnouncementAdapter.this;
                imageView4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        onViewClick(announcementAdapter3, item, view);
                    }
                });
                TextView textView7 = textViews.get(AnnouncementAdapter.this.getColumnIndex("edit_schedule"));
                Intrinsics.checkNotNullExpressionValue(textView7, "textViews[getKeyItemInde…rViewItem.EDIT_SCHEDULE)]");
                TextView textView8 = textView7;
                ImageView imageView5 = imageViews.get(AnnouncementAdapter.this.getColumnIndex("edit_schedule"));
                Intrinsics.checkNotNullExpressionValue(imageView5, "imageViews[getKeyItemInd…rViewItem.EDIT_SCHEDULE)]");
                ImageView imageView6 = imageView5;
                // Only items with a non-zero schedule type get the edit icon and listener; for 0
                // the column shows "--" and no edit listener is set here.
                if (item.getScheduleType() != 0) {
                    AnnouncementAdapter.this.showIcon(R.drawable.ic_edit, imageView6, textView8);
                    final AnnouncementAdapter announcementAdapter4 = AnnouncementAdapter.this;
                    imageView6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            onEditClick(announcementAdapter4, item, view);
                        }
                    });
                    // Returning early keeps the "--" placeholder off scheduled rows.
                    return;
                }
                textView8.setText("--");
            }
        }
        // Installed once in the constructor; the binder reads the adapter's context and listener
        // fields, which are already assigned by this point.
        setRowBinder(new RowBinder());
    }

    @Nullable
    public final Function1<AnnouncementOverViewItem, Unit> getOnAnnouncementClick() {
        // The stored value has a wildcard type, so it is cast back to a plain Function1 for
        // callers.
        return (Function1<AnnouncementOverViewItem, Unit>) this.onAnnouncementClick;
    }

    public final void setOnAnnouncementClick(@Nullable Function1<? super AnnouncementOverViewItem, Unit> function1) {
        // May be set or cleared at any time, because the message listener reads it when tapped,
        // not when bound.
        this.onAnnouncementClick = function1;
    }
}
