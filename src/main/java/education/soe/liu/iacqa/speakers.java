/*
 * Holds one speaker row as three texts, an image resource id and a language tag, and nests a
 * RecyclerView adapter that binds a list of these rows to R.layout.speakers_list_row. The adapter
 * keeps the list it is given. Each view holder caches its row's views and stores the row's context
 * in the adapter. onBindViewHolder copies the texts and image into a holder and picks English
 * fonts when the tag is "en", Arabic ones otherwise.
 */
package education.soe.liu.iacqa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class speakers {
    private String name1;
    private String name2;
    private String name3;
    /**
     * Drawable resource id shown by setImageResource; the fragment passes -1 when R.array.imgs had
     * no resource at that index.
     */
    private int imagename;
    /**
     * Language tag compared against "en" during binding; any other value, "ar" included, selects
     * the Arabic fonts.
     */
    private String genre;
    /**
     * Leaves every field at null or zero; binding such an instance throws NullPointerException at
     * getGenre().equals.
     */
    public speakers() {
    }
    public speakers(String name1,String name2,String name3, int imagename, String genre) {
        this.name1 = name1;
        this.name2=name2;
        this.name3 = name3;
        this.imagename = imagename;
        this.genre = genre;
    }
    public String getGenre() {
        return genre;
    }
    public String getname1() {
        return name1;
    }
    public int getimagename() {
        return imagename;
    }
    public void setname1(String name) {
        this.name1 = name;
    }
    public String getname2() {
        return name2;
    }
    public void setname2(String name) {
        this.name2 = name;
    }
    public String getname3() {
        return name3;
    }
    public void setname3(String name) {
        this.name3 = name;
    }
    public static class SpeakersAdapter extends RecyclerView.Adapter<SpeakersAdapter.MyViewHolder> implements View.OnClickListener {
        private List<speakers> SpeakerList;
        private RecyclerView recyclerView;
        /**
         * Assigned by each MyViewHolder constructor, so it is set by the time onBindViewHolder
         * loads typefaces from its assets.
         */
        private Context context;
        public static int position;
        @Override
        public void onClick(View v) {
            speakers speakers = SpeakerList.get(position);
        }
        /**
         * Non-static so its constructor can write the enclosing adapter's context field.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder  {
            public TextView name1, name2,name3;
            public ImageView img;
            public Button more;
            public MyViewHolder(View view) {
                super(view);
                context = view.getContext();
                name1 = (TextView) view.findViewById(R.id.name1);
                name2 = (TextView) view.findViewById(R.id.name2);
                name3 = (TextView) view.findViewById(R.id.name3);
                img = (ImageView) view.findViewById(R.id.img);
                more = (Button) view.findViewById(R.id.button);//button


            }
        }


        public SpeakersAdapter(List<speakers> SpeakerList) {
            this.SpeakerList = SpeakerList;

        }

        @Override
        public SpeakersAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself; passing the
            // parent still applies the row root's layout params.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.speakers_list_row, parent, false);

            return new SpeakersAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(SpeakersAdapter.MyViewHolder holder, final int position) {
            final speakers alert = SpeakerList.get(position);
            holder.name1.setText(alert.getname1());
            holder.name2.setText(alert.getname2());
            holder.name3.setText(alert.getname3());


            // A new listener is set on each bind, so a recycled holder does not log its previous
            // row's position.
            holder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("position", "" + position);


                }
            });
            holder.img.setImageResource(alert.getimagename());

            // All four faces are loaded from assets on every bind, and only two of them are
            // applied.
            Typeface engrobotbold = Typeface.createFromAsset(context.getAssets(),
                    "engrobotobold.ttf");
            Typeface engrobotregular = Typeface.createFromAsset(context.getAssets(),
                    "engrobotoregular.ttf");


            Typeface arrobotbold = Typeface.createFromAsset(context.getAssets(),
                    "arabicbold.OTF");
            Typeface arrobotregular = Typeface.createFromAsset(context.getAssets(),
                    "ararobotoregular.OTF");



            // An exact match on "en" gives bold name1 with regular name2 and name3 in English
            // faces; the else branch applies the same bold and regular pattern in Arabic faces.
            if (alert.getGenre().equals("en")) {

                holder.name1.setTypeface(engrobotbold);
                holder.name2.setTypeface(engrobotregular);
                holder.name3.setTypeface(engrobotregular);

            }
            else {
                holder.name1.setTypeface(arrobotbold);
                holder.name2.setTypeface(arrobotregular);
                holder.name3.setTypeface(arrobotregular);

            }
        }

        @Override
        public int getItemCount() {
            return SpeakerList.size();
        }


        /**
         * Wraps the text in a plain-text ACTION_SEND intent and opens a chooser titled "Share Via"
         * from the stored context.
         */
        private void shareAnswer(String mess) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, mess);
            context.startActivity(Intent.createChooser(shareIntent, "Share Via"));

        }
    }
}
