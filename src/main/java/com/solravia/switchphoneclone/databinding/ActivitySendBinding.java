/*
 * Binds the views of the activity_send layout to typed fields so callers reach them without their
 * own lookups. Either inflate overload inflates R.layout.activity_send, optionally adds the result
 * to a parent, and hands the root to bind. bind looks up all twenty-seven child views by id in a
 * fixed order and builds the object only when every lookup succeeds; otherwise it throws, naming
 * the first missing id. getRoot then returns the ScrollView that bind received.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solravia.switchphoneclone.R;

/**
 * Holds one reference per looked-up view. Instances can only come from bind because the
 * constructor is private, so a caller holding an ActivitySendBinding knows every field was found
 * in the same view tree.
 */
public final class ActivitySendBinding implements ViewBinding {
    /**
     * The root passed to bind, kept private and handed out only through getRoot. bind casts it to
     * ScrollView, so it is never a different view class.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field is final and assigned once in the constructor. The NonNull mark holds
     * because bind throws before construction whenever any lookup returns null.
     */
    @NonNull
    public final ImageView backsend;

    @NonNull
    public final MaterialCardView cardApps;

    @NonNull
    public final MaterialCardView cardDocs;

    @NonNull
    public final MaterialCardView cardMusic;

    @NonNull
    public final MaterialCardView cardPhotos;

    @NonNull
    public final MaterialCardView cardVideos;

    @NonNull
    public final MaterialCardView cdapps;

    @NonNull
    public final MaterialCardView cddocs;

    @NonNull
    public final MaterialCardView cdmusic;

    @NonNull
    public final MaterialCardView cdphotos;

    @NonNull
    public final MaterialCardView cdvideos;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    /**
     * Declared as plain View, so bind accepts any view class under this id, and callers must cast
     * it themselves to use subclass methods.
     */
    @NonNull
    public final View flAdplaceholderx;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageViewapps;

    @NonNull
    public final ImageView imageViewdmusic;

    @NonNull
    public final ImageView imageViewphotos;

    @NonNull
    public final ImageView imageViewvideos;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final MaterialCardView materialCardView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvfree;

    @NonNull
    public final TextView tvused;

    /**
     * Only stores its arguments; it does no checks itself and relies on bind having already
     * rejected any null view.
     */
    private ActivitySendBinding(@NonNull ScrollView rootView, @NonNull ImageView backsend,
            @NonNull MaterialCardView cardApps, @NonNull MaterialCardView cardDocs,
            @NonNull MaterialCardView cardMusic, @NonNull MaterialCardView cardPhotos,
            @NonNull MaterialCardView cardVideos, @NonNull MaterialCardView cdapps,
            @NonNull MaterialCardView cddocs, @NonNull MaterialCardView cdmusic,
            @NonNull MaterialCardView cdphotos, @NonNull MaterialCardView cdvideos,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
            @NonNull View flAdplaceholderx, @NonNull ImageView imageView2, @NonNull ImageView imageViewapps,
            @NonNull ImageView imageViewdmusic, @NonNull ImageView imageViewphotos,
            @NonNull ImageView imageViewvideos, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
            @NonNull MaterialCardView materialCardView, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView tvfree, @NonNull TextView tvused) {
        this.rootView = rootView;
        this.backsend = backsend;
        this.cardApps = cardApps;
        this.cardDocs = cardDocs;
        this.cardMusic = cardMusic;
        this.cardPhotos = cardPhotos;
        this.cardVideos = cardVideos;
        this.cdapps = cdapps;
        this.cddocs = cddocs;
        this.cdmusic = cdmusic;
        this.cdphotos = cdphotos;
        this.cdvideos = cdvideos;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.flAdplaceholderx = flAdplaceholderx;
        this.imageView2 = imageView2;
        this.imageViewapps = imageViewapps;
        this.imageViewdmusic = imageViewdmusic;
        this.imageViewphotos = imageViewphotos;
        this.imageViewvideos = imageViewvideos;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.materialCardView = materialCardView;
        this.textView = textView;
        this.textView2 = textView2;
        this.tvfree = tvfree;
        this.tvused = tvused;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView, so callers can use scroll methods without
     * a cast; the same object is returned on every call.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the inflated root
     * gets no layout parameters from any container.
     */
    @NonNull
    public static ActivitySendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the inflated root rather
        // than the parent. A given parent only supplies the layout parameters, and attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.activity_send, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly and a null parent would throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a required view is missing, the exception
        // leaves the root already attached to the parent.
        return bind(root);
    }

    /**
     * Works on an already inflated tree: findViewById searches rootView and its descendants, so
     * the ids must sit inside this tree, and the cast at the end requires rootView itself to be a
     * ScrollView.
     */
    @NonNull
    public static ActivitySendBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step stores the id in id before the lookup, so at a break it holds the failing one.
        // For example, if backsend and cardApps are found but cardDocs is not, the break fires at
        // the third step with id equal to R.id.cardDocs, and the later lookups never run.
        missingId: {
            id = R.id.backsend;
            ImageView backsend = rootView.findViewById(id);
            if (backsend == null) {
                break missingId;
            }

            id = R.id.cardApps;
            MaterialCardView cardApps = rootView.findViewById(id);
            if (cardApps == null) {
                break missingId;
            }

            id = R.id.cardDocs;
            MaterialCardView cardDocs = rootView.findViewById(id);
            if (cardDocs == null) {
                break missingId;
            }

            id = R.id.cardMusic;
            MaterialCardView cardMusic = rootView.findViewById(id);
            if (cardMusic == null) {
                break missingId;
            }

            id = R.id.cardPhotos;
            MaterialCardView cardPhotos = rootView.findViewById(id);
            if (cardPhotos == null) {
                break missingId;
            }

            id = R.id.cardVideos;
            MaterialCardView cardVideos = rootView.findViewById(id);
            if (cardVideos == null) {
                break missingId;
            }

            id = R.id.cdapps;
            MaterialCardView cdapps = rootView.findViewById(id);
            if (cdapps == null) {
                break missingId;
            }

            id = R.id.cddocs;
            MaterialCardView cddocs = rootView.findViewById(id);
            if (cddocs == null) {
                break missingId;
            }

            id = R.id.cdmusic;
            MaterialCardView cdmusic = rootView.findViewById(id);
            if (cdmusic == null) {
                break missingId;
            }

            id = R.id.cdphotos;
            MaterialCardView cdphotos = rootView.findViewById(id);
            if (cdphotos == null) {
                break missingId;
            }

            id = R.id.cdvideos;
            MaterialCardView cdvideos = rootView.findViewById(id);
            if (cdvideos == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = rootView.findViewById(id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = rootView.findViewById(id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            // The resource id is fl_adplaceholderx while the field is flAdplaceholderx, so a
            // missing-view message shows the underscored name.
            id = R.id.fl_adplaceholderx;
            View flAdplaceholderx = rootView.findViewById(id);
            if (flAdplaceholderx == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageViewapps;
            ImageView imageViewapps = rootView.findViewById(id);
            if (imageViewapps == null) {
                break missingId;
            }

            id = R.id.imageViewdmusic;
            ImageView imageViewdmusic = rootView.findViewById(id);
            if (imageViewdmusic == null) {
                break missingId;
            }

            id = R.id.imageViewphotos;
            ImageView imageViewphotos = rootView.findViewById(id);
            if (imageViewphotos == null) {
                break missingId;
            }

            id = R.id.imageViewvideos;
            ImageView imageViewvideos = rootView.findViewById(id);
            if (imageViewvideos == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = rootView.findViewById(id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.materialCardView;
            MaterialCardView materialCardView = rootView.findViewById(id);
            if (materialCardView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tvfree;
            TextView tvfree = rootView.findViewById(id);
            if (tvfree == null) {
                break missingId;
            }

            id = R.id.tvused;
            TextView tvused = rootView.findViewById(id);
            if (tvused == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast throws ClassCastException if
            // rootView is not a ScrollView, even though every child was found.
            return new ActivitySendBinding((ScrollView) rootView, backsend, cardApps, cardDocs, cardMusic,
                    cardPhotos, cardVideos, cdapps, cddocs, cdmusic, cdphotos, cdvideos, constraintLayout2,
                    constraintLayout3, flAdplaceholderx, imageView2, imageViewapps, imageViewdmusic, imageViewphotos,
                    imageViewvideos, linearLayout2, linearLayout3, linearLayout4, materialCardView, textView, textView2,
                    tvfree, tvused);
        }
        // Turns the numeric id into its resource name, so the error shows the view's name instead
        // of an integer; getResourceName throws if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers catching that type also catch this failure;
        // the message is the fixed prefix joined with the name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
