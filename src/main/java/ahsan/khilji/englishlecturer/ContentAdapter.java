/*
 * Binds a list of ContentModel rows, each with an icon and a title, into a RecyclerView, and turns
 * a tap on a row into a launch of BookClass at a fixed starting page. The switch in the click
 * listener maps the adapter position to two extras. "book_id" is a zero-based page index into
 * BookClass's image array, passed as a string, and "book_name" is one of the S fields, used as the
 * title. Row icons and text come from modellist, but the launch data come from the switch, so the
 * model list order must match the case order. A shared canStart flag lets only one tap launch
 * until setCanStart(true) is called from outside. Rows fade in the first time they are bound at a
 * new highest position.
 */
package ahsan.khilji.englishlecturer;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {

    /**
     * The list is held by reference. Binding and getItemCount read it directly, so changes to it
     * show only after the adapter is notified.
     */
    private List<ContentModel> modellist;
    /**
     * Highest position animated so far; it starts at -1 so that position 0 animates on its first
     * bind.
     */
    private int lastposition = -1;
    /**
     * Shared by all rows. The first accepted tap clears it, and only setCanStart sets it back to
     * true, so repeated taps cannot start several activities.
     */
    private boolean canStart = true;

    public ContentAdapter(List<ContentModel> modellist) {
        this.modellist = modellist;
    }

    /**
     * These are the titles shown in BookClass's action bar. S5m is used by case 6, between S6 and
     * S7. Several sections share the text "Expected Question for Exams" but open at different
     * pages.
     */
    public String S1 = "English Language Terminology";
    public String S2 = "Fully Solved Model Paper-2020";
    public String S3 = "A Synopsis of history of English Literature";
    public String S4 = "Periods of English Literature";
    public String S5 = "History Periods and Authors of English Literature";
    public String S6 = "History Survey of English Literature";
    public String S5m= "History of English Literature MCQ";
    public String S7 = "Poets/Poetry";
    public String S8 = "Romantic Poetry";
    public String S9 = "Modern and Romantic Poetry";
    public String S10 = "Drama/Dramatists";
    public String S11 = "Classical Drama";
    public String S12 = "Modern Drama";
    public String S13 = "Novel/Novelists";
    public String S14 = "Novel (Classical)";
    public String S15 = "Modern Novel";
    public String S16 = "Prose/Prose Writers";
    public String S17 = "Literary Criticism";
    public String S18 = "History of English Literature";
    public String S19 = "General Knowledge";
    public String S20 = "Expected Question for Exams";
    public String S21 = "Pakistan Studies";
    public String S22 = "Expected Question for Exams";
    public String S23 = "World Current Affairs (2019-2020)";
    public String S24 = "Pakistan Current Affairs MCQs (2019-2020)";
    public String S25 = "Islamic Studies";
    public String S26 = "Expected Question for Exams";
    public String S27 = "Geography";
    public String S28 = "Expected Question for Exams";
    public String S29 = "Basic Mathematics";
    public String S30 = "Expected Question for Exams";
    public String S31 = "English";
    public String S32 = "Urdu";
    public String S33 = "Everyday Science";
    public String S34 = "Basic Information Technology";

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // parent still lets the row's layout params be resolved against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_content, parent, false);
        return new ContentViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final ContentViewHolder holder, int position) {

        // Only the icon and the title come from the model; what a tap opens depends on the
        // position switch below.
        holder.setData(modellist.get(position).getImageResource(), modellist.get(position).getTitle());

        // Allows a multi-touch gesture to be split among the row's child views instead of all
        // pointers going to the child touched first.
        holder.relativeLayout.setMotionEventSplittingEnabled(true);
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // position.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The gate is checked and cleared before the Intent is built, so a second tap
                // during the launch finds it false and does nothing.
                if (canStart) {
                    canStart = false;
                Intent intent;

                    // The position is read at tap time rather than using the bound position,
                    // because a recycled holder may have moved since. While an update is pending
                    // it can be RecyclerView.NO_POSITION (-1), which falls through to default.
                    switch (holder.getAdapterPosition()) {

                        // Example: tapping row 0 opens page index 0 (english_1) titled S1, and row
                        // 1 opens index 7 (english_8) titled S2. Start indexes increase with the
                        // row number, from 0 here to 279 in case 34, all within the 283-page
                        // array.
                        case 0:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "0");
                            intent.putExtra("book_name",S1);
                            break;

                        case 1:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "7");
                            intent.putExtra("book_name",S2);
                            break;

                        case 2:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "15");
                            intent.putExtra("book_name",S3);
                            break;

                        case 3:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "20");
                            intent.putExtra("book_name",S4);
                            break;

                        case 4:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "21");
                            intent.putExtra("book_name",S5);
                            break;

                        case 5:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "26");
                            intent.putExtra("book_name",S6);
                            break;

                        case 6:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "30");
                            intent.putExtra("book_name",S5m);
                            break;

                        case 7:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "38");
                            intent.putExtra("book_name",S7);
                            break;

                        case 8:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "53");
                            intent.putExtra("book_name",S8);
                            break;

                        case 9:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "74");
                            intent.putExtra("book_name",S9);
                            break;

                        case 10:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "81");
                            intent.putExtra("book_name",S10);
                            break;

                        case 11:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "102");
                            intent.putExtra("book_name",S11);
                            break;

                        case 12:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "108");
                            intent.putExtra("book_name",S12);
                            break;

                        case 13:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "112");
                            intent.putExtra("book_name",S13);
                            break;

                        case 14:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "133");
                            intent.putExtra("book_name",S14);
                            break;

                        case 15:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "139");
                            intent.putExtra("book_name",S15);
                            break;

                        case 16:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "143");
                            intent.putExtra("book_name",S16);
                            break;

                        case 17:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "174");
                            intent.putExtra("book_name",S17);
                            break;

                        case 18:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "176");
                            intent.putExtra("book_name",S18);
                            break;

                        case 19:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "188");
                            intent.putExtra("book_name",S19);
                            break;

                        case 20:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "193");
                            intent.putExtra("book_name",S20);
                            break;

                        case 21:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "202");
                            intent.putExtra("book_name",S21);
                            break;

                        case 22:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "208");
                            intent.putExtra("book_name",S22);
                            break;

                        case 23:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "220");
                            intent.putExtra("book_name",S23);
                            break;

                        case 24:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "228");
                            intent.putExtra("book_name",S24);
                            break;

                        case 25:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "236");
                            intent.putExtra("book_name",S25);
                            break;

                        case 26:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "244");
                            intent.putExtra("book_name",S26);
                            break;

                        case 27:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "246");
                            intent.putExtra("book_name",S27);
                            break;

                        case 28:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "250");
                            intent.putExtra("book_name",S28);
                            break;

                        case 29:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "255");
                            intent.putExtra("book_name",S29);
                            break;

                        case 30:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "258");
                            intent.putExtra("book_name",S30);
                            break;

                        case 31:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "262");
                            intent.putExtra("book_name",S31);
                            break;

                        case 32:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "270");
                            intent.putExtra("book_name",S32);
                            break;

                        case 33:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "273");
                            intent.putExtra("book_name",S33);
                            break;

                        case 34:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "279");
                            intent.putExtra("book_name",S34);
                            break;

                            // Any position outside 0..34 builds an Intent that carries neither
                            // extra.
                            default:
                                intent = new Intent(v.getContext(), BookClass.class);
                                break;

                    }
                    // The clicked view's context starts BookClass. canStart stays false
                    // afterwards, so another component must call setCanStart(true) before the next
                    // tap can launch.
                    v.getContext().startActivity(intent);
                }
            }

        });

        // A row animates only when it is bound at a position beyond any animated before. Scrolling
        // down through rows 0..6 fades each one in, but scrolling back and rebinding row 3 does
        // not.
        if (lastposition < position) {

            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
            // setAnimation only attaches the animation, which then plays when the view is next
            // drawn.
            holder.itemView.setAnimation(animation);
            lastposition = position;

        }

    }

    @Override
    public int getItemCount() {
        // The row count comes from the model list; a row past position 34 still displays but
        // launches through the default branch.
        return modellist.size();
    }

    /**
     * Holds each row's views, looked up once when the holder is created, so binding only sets
     * their contents.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView contentText;
        ImageView contentIcon;
        RelativeLayout relativeLayout;


        public ContentViewHolder(@NonNull View itemView) {

            super(itemView);

            contentIcon = itemView.findViewById(R.id.icon_id);
            contentText = itemView.findViewById(R.id.content_text);
            // This is the tappable area of the row that receives the click listener in
            // onBindViewHolder.
            relativeLayout = itemView.findViewById(R.id.linearlayout_content);

        }

        /**
         * Called only from onBindViewHolder; imgresource must be a valid drawable or mipmap
         * resource id.
         */
        private void setData(int imgresource, String titletext) {

            contentIcon.setImageResource(imgresource);
            contentText.setText(titletext);

        }

    }

    /**
     * Re-enables row taps after a launch; nothing inside this adapter sets canStart back to true.
     */
    public void setCanStart(boolean can) {
        canStart = can;
    }
}
