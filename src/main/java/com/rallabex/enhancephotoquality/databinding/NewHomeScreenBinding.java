/*
 * Wraps one inflated new_home_screen layout and exposes each of its required child views as a
 * typed public final field. The usual path is inflate, which loads the layout and may add it to a
 * parent, then bind. Bind looks up every required id under the root in a fixed order and passes
 * the results to the private constructor. If any lookup returns null, bind stops at that id and
 * throws a NullPointerException naming it, so a caller never gets an instance with a null field.
 * Once built, the instance only holds references and never reassigns them.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.custom.SlideView;
import com.rallabex.enhancephotoquality.custom.SliderViewVertically;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so the
 * set of views is fixed for the life of the object and reflects the hierarchy at the moment bind
 * ran. Views added or swapped in later under the same ids are not seen through these fields.
 */
public final class NewHomeScreenBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so callers reach the root through getRoot. It is the same
   * object bind received, cast to ConstraintLayout, so the layout's outermost element must be a
   * ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.Exposure and keeps that id's spelling. It is a separate lookup from
   * exposureCard and exposureTitle, which use the ids exposure_card and exposure_title.
   */
  @NonNull
  public final LinearLayout Exposure;

  /**
   * A FrameLayout, as are meme, overlay, resizer and splash. Exposure, border1 to border3, draw,
   * sticker and text are LinearLayout instead. Code that changes an element's type in the layout
   * must change the matching field, parameter and local here too.
   */
  @NonNull
  public final FrameLayout add;

  @NonNull
  public final CardView addCard;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final TextView afterClickBg;

  @NonNull
  public final TextView afterClickColorizer;

  @NonNull
  public final TextView afterClickEnhancer;

  @NonNull
  public final ConstraintLayout autoEnhanceLayout;

  @NonNull
  public final ConstraintLayout autoEnhancer;

  @NonNull
  public final TextView beforeClickBg;

  @NonNull
  public final TextView beforeClickColorizer;

  @NonNull
  public final TextView beforeClickEnhancer;

  /**
   * Declared as SlideView, so the view with id bg_imageview must be a SlideView or a subclass.
   * Otherwise the implicit cast of findViewById's generic result throws ClassCastException inside
   * bind, rather than producing null and the missing-view message.
   */
  @NonNull
  public final SlideView bgImageview;

  @NonNull
  public final TextView bgRemove;

  @NonNull
  public final ConstraintLayout bgRemoveLayout;

  @NonNull
  public final LinearLayout border1;

  @NonNull
  public final CardView border1Card;

  @NonNull
  public final LinearLayout border2;

  @NonNull
  public final CardView border2Card;

  @NonNull
  public final LinearLayout border3;

  @NonNull
  public final CardView border3Card;

  @NonNull
  public final ConstraintLayout borderLayout;

  @NonNull
  public final ConstraintLayout borderTitle;

  /**
   * Typed as SliderViewVertically, and so are colorizeVidview1 and colorizeVidview2 below,
   * whatever their names suggest. Code needing VideoView methods on those two cannot get them
   * through these fields.
   */
  @NonNull
  public final SliderViewVertically colorizeImageview;

  @NonNull
  public final SliderViewVertically colorizeVidview1;

  @NonNull
  public final SliderViewVertically colorizeVidview2;

  @NonNull
  public final ConstraintLayout colorizer;

  @NonNull
  public final CardView colorizerCard;

  @NonNull
  public final ImageView colorizerGalleryIcon;

  @NonNull
  public final ConstraintLayout colorizerLayout;

  @NonNull
  public final ImageView compGalleryImage;

  @NonNull
  public final ConstraintLayout compressor;

  @NonNull
  public final ConstraintLayout customFx;

  @NonNull
  public final CardView customfxCard;

  @NonNull
  public final ConstraintLayout customfxLayout;

  @NonNull
  public final LinearLayout draw;

  @NonNull
  public final CardView drawCard;

  @NonNull
  public final TextView drawTitle;

  /**
   * An AppCompatButton, so the element under enhance_btn must be that class or a subclass. A plain
   * Button there would fail the cast during bind.
   */
  @NonNull
  public final AppCompatButton enhanceBtn;

  /**
   * Also a SlideView, like bgImageview; both casts must hold for bind to return.
   */
  @NonNull
  public final SlideView enhancerImageview;

  @NonNull
  public final ConstraintLayout expander;

  @NonNull
  public final CardView expanderCard1;

  @NonNull
  public final CardView expanderCard2;

  @NonNull
  public final ImageView expanderGalleryIcon;

  @NonNull
  public final ConstraintLayout expanderLayout;

  @NonNull
  public final CardView exposureCard;

  @NonNull
  public final TextView exposureTitle;

  @NonNull
  public final ConstraintLayout faceRetouchLayout;

  /**
   * One of several VideoView fields, along with imageExpVidView1, imageExpVidView2,
   * obRemoveVidview1 to obRemoveVidview3 and oldPhotoVidview. The binding only holds the
   * reference; setting a video source and starting or stopping playback are up to the caller.
   */
  @NonNull
  public final VideoView faceRetouchVidview;

  @NonNull
  public final ConstraintLayout fourFeatureLayout;

  @NonNull
  public final CardView frameCard1;

  @NonNull
  public final CardView frameCard2;

  @NonNull
  public final CardView frameCard3;

  @NonNull
  public final CardView frameCard4;

  @NonNull
  public final ImageView framesGalleryIcon;

  @NonNull
  public final VideoView imageExpVidView1;

  @NonNull
  public final VideoView imageExpVidView2;

  @NonNull
  public final FrameLayout meme;

  @NonNull
  public final CardView memeCard;

  @NonNull
  public final TextView memeTitle;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView obRemoveOpenGallery;

  @NonNull
  public final VideoView obRemoveVidview1;

  @NonNull
  public final VideoView obRemoveVidview2;

  @NonNull
  public final VideoView obRemoveVidview3;

  @NonNull
  public final HorizontalScrollView objectHorizontal;

  @NonNull
  public final ConstraintLayout objectRemoveLayout;

  @NonNull
  public final TextView objectRemover;

  @NonNull
  public final ImageView oldPhotoGalleryIcon;

  @NonNull
  public final ConstraintLayout oldPhotoRestoreLayout;

  @NonNull
  public final VideoView oldPhotoVidview;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final CardView overlayCard;

  @NonNull
  public final TextView overlayTitle;

  @NonNull
  public final ConstraintLayout photoFrames;

  @NonNull
  public final ConstraintLayout photoFramesLayout;

  @NonNull
  public final ConstraintLayout photoRestore;

  @NonNull
  public final CardView picCompressorCard1;

  @NonNull
  public final CardView picCompressorCard2;

  @NonNull
  public final ConstraintLayout picCompressorLayout;

  @NonNull
  public final ConstraintLayout resizeAndOverlayLayout;

  @NonNull
  public final FrameLayout resizer;

  @NonNull
  public final CardView resizerCard;

  @NonNull
  public final TextView resizerTitle;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ConstraintLayout skinSmoother;

  @NonNull
  public final CardView skinSmootherCard;

  @NonNull
  public final ConstraintLayout skinSmootherLayout;

  @NonNull
  public final FrameLayout splash;

  @NonNull
  public final CardView splashCard;

  @NonNull
  public final TextView splashTitle;

  @NonNull
  public final LinearLayout sticker;

  @NonNull
  public final CardView stickerCard;

  @NonNull
  public final TextView stickerTitle;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final TextView textAutoEnhancer;

  @NonNull
  public final CardView textCard;

  @NonNull
  public final TextView textFaceRetouch;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ConstraintLayout threeFeatureLayout;

  @NonNull
  public final ConstraintLayout titleBgRemoveLayout;

  @NonNull
  public final ConstraintLayout titleObjectRemoveLayout;

  @NonNull
  public final ImageView tutView;

  /**
   * Not a View but a nested binding, built by CustomToastBinding.bind from the view found under
   * the id yourIncludedLayout. Any exception that nested call throws passes straight out of this
   * class's bind, since nothing here catches it.
   */
  @NonNull
  public final CustomToastBinding yourIncludedLayout;

  private NewHomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout Exposure,
      @NonNull FrameLayout add, @NonNull CardView addCard, @NonNull TextView addTitle,
      @NonNull TextView afterClickBg, @NonNull TextView afterClickColorizer,
      @NonNull TextView afterClickEnhancer, @NonNull ConstraintLayout autoEnhanceLayout,
      @NonNull ConstraintLayout autoEnhancer, @NonNull TextView beforeClickBg,
      @NonNull TextView beforeClickColorizer, @NonNull TextView beforeClickEnhancer,
      @NonNull SlideView bgImageview, @NonNull TextView bgRemove,
      @NonNull ConstraintLayout bgRemoveLayout, @NonNull LinearLayout border1,
      @NonNull CardView border1Card, @NonNull LinearLayout border2, @NonNull CardView border2Card,
      @NonNull LinearLayout border3, @NonNull CardView border3Card,
      @NonNull ConstraintLayout borderLayout, @NonNull ConstraintLayout borderTitle,
      @NonNull SliderViewVertically colorizeImageview,
      @NonNull SliderViewVertically colorizeVidview1,
      @NonNull SliderViewVertically colorizeVidview2, @NonNull ConstraintLayout colorizer,
      @NonNull CardView colorizerCard, @NonNull ImageView colorizerGalleryIcon,
      @NonNull ConstraintLayout colorizerLayout, @NonNull ImageView compGalleryImage,
      @NonNull ConstraintLayout compressor, @NonNull ConstraintLayout customFx,
      @NonNull CardView customfxCard, @NonNull ConstraintLayout customfxLayout,
      @NonNull LinearLayout draw, @NonNull CardView drawCard, @NonNull TextView drawTitle,
      @NonNull AppCompatButton enhanceBtn, @NonNull SlideView enhancerImageview,
      @NonNull ConstraintLayout expander, @NonNull CardView expanderCard1,
      @NonNull CardView expanderCard2, @NonNull ImageView expanderGalleryIcon,
      @NonNull ConstraintLayout expanderLayout, @NonNull CardView exposureCard,
      @NonNull TextView exposureTitle, @NonNull ConstraintLayout faceRetouchLayout,
      @NonNull VideoView faceRetouchVidview, @NonNull ConstraintLayout fourFeatureLayout,
      @NonNull CardView frameCard1, @NonNull CardView frameCard2, @NonNull CardView frameCard3,
      @NonNull CardView frameCard4, @NonNull ImageView framesGalleryIcon,
      @NonNull VideoView imageExpVidView1, @NonNull VideoView imageExpVidView2,
      @NonNull FrameLayout meme, @NonNull CardView memeCard, @NonNull TextView memeTitle,
      @NonNull TextView moreText, @NonNull ImageView obRemoveOpenGallery,
      @NonNull VideoView obRemoveVidview1, @NonNull VideoView obRemoveVidview2,
      @NonNull VideoView obRemoveVidview3, @NonNull HorizontalScrollView objectHorizontal,
      @NonNull ConstraintLayout objectRemoveLayout, @NonNull TextView objectRemover,
      @NonNull ImageView oldPhotoGalleryIcon, @NonNull ConstraintLayout oldPhotoRestoreLayout,
      @NonNull VideoView oldPhotoVidview, @NonNull FrameLayout overlay,
      @NonNull CardView overlayCard, @NonNull TextView overlayTitle,
      @NonNull ConstraintLayout photoFrames, @NonNull ConstraintLayout photoFramesLayout,
      @NonNull ConstraintLayout photoRestore, @NonNull CardView picCompressorCard1,
      @NonNull CardView picCompressorCard2, @NonNull ConstraintLayout picCompressorLayout,
      @NonNull ConstraintLayout resizeAndOverlayLayout, @NonNull FrameLayout resizer,
      @NonNull CardView resizerCard, @NonNull TextView resizerTitle, @NonNull ScrollView scrollview,
      @NonNull ConstraintLayout skinSmoother, @NonNull CardView skinSmootherCard,
      @NonNull ConstraintLayout skinSmootherLayout, @NonNull FrameLayout splash,
      @NonNull CardView splashCard, @NonNull TextView splashTitle, @NonNull LinearLayout sticker,
      @NonNull CardView stickerCard, @NonNull TextView stickerTitle, @NonNull LinearLayout text,
      @NonNull TextView textAutoEnhancer, @NonNull CardView textCard,
      @NonNull TextView textFaceRetouch, @NonNull TextView textTitle,
      @NonNull ConstraintLayout threeFeatureLayout, @NonNull ConstraintLayout titleBgRemoveLayout,
      @NonNull ConstraintLayout titleObjectRemoveLayout, @NonNull ImageView tutView,
      @NonNull CustomToastBinding yourIncludedLayout) {
    // Plain reference assignments: each field points at the same live view that sits in the
    // hierarchy, so changes made through a field show on screen, and changes made elsewhere to
    // that view show through the field.
    this.rootView = rootView;
    this.Exposure = Exposure;
    this.add = add;
    this.addCard = addCard;
    this.addTitle = addTitle;
    this.afterClickBg = afterClickBg;
    this.afterClickColorizer = afterClickColorizer;
    this.afterClickEnhancer = afterClickEnhancer;
    this.autoEnhanceLayout = autoEnhanceLayout;
    this.autoEnhancer = autoEnhancer;
    this.beforeClickBg = beforeClickBg;
    this.beforeClickColorizer = beforeClickColorizer;
    this.beforeClickEnhancer = beforeClickEnhancer;
    this.bgImageview = bgImageview;
    this.bgRemove = bgRemove;
    this.bgRemoveLayout = bgRemoveLayout;
    this.border1 = border1;
    this.border1Card = border1Card;
    this.border2 = border2;
    this.border2Card = border2Card;
    this.border3 = border3;
    this.border3Card = border3Card;
    this.borderLayout = borderLayout;
    this.borderTitle = borderTitle;
    this.colorizeImageview = colorizeImageview;
    this.colorizeVidview1 = colorizeVidview1;
    this.colorizeVidview2 = colorizeVidview2;
    this.colorizer = colorizer;
    this.colorizerCard = colorizerCard;
    this.colorizerGalleryIcon = colorizerGalleryIcon;
    this.colorizerLayout = colorizerLayout;
    this.compGalleryImage = compGalleryImage;
    this.compressor = compressor;
    this.customFx = customFx;
    this.customfxCard = customfxCard;
    this.customfxLayout = customfxLayout;
    this.draw = draw;
    this.drawCard = drawCard;
    this.drawTitle = drawTitle;
    this.enhanceBtn = enhanceBtn;
    this.enhancerImageview = enhancerImageview;
    this.expander = expander;
    this.expanderCard1 = expanderCard1;
    this.expanderCard2 = expanderCard2;
    this.expanderGalleryIcon = expanderGalleryIcon;
    this.expanderLayout = expanderLayout;
    this.exposureCard = exposureCard;
    this.exposureTitle = exposureTitle;
    this.faceRetouchLayout = faceRetouchLayout;
    this.faceRetouchVidview = faceRetouchVidview;
    this.fourFeatureLayout = fourFeatureLayout;
    this.frameCard1 = frameCard1;
    this.frameCard2 = frameCard2;
    this.frameCard3 = frameCard3;
    this.frameCard4 = frameCard4;
    this.framesGalleryIcon = framesGalleryIcon;
    this.imageExpVidView1 = imageExpVidView1;
    this.imageExpVidView2 = imageExpVidView2;
    this.meme = meme;
    this.memeCard = memeCard;
    this.memeTitle = memeTitle;
    this.moreText = moreText;
    this.obRemoveOpenGallery = obRemoveOpenGallery;
    this.obRemoveVidview1 = obRemoveVidview1;
    this.obRemoveVidview2 = obRemoveVidview2;
    this.obRemoveVidview3 = obRemoveVidview3;
    this.objectHorizontal = objectHorizontal;
    this.objectRemoveLayout = objectRemoveLayout;
    this.objectRemover = objectRemover;
    this.oldPhotoGalleryIcon = oldPhotoGalleryIcon;
    this.oldPhotoRestoreLayout = oldPhotoRestoreLayout;
    this.oldPhotoVidview = oldPhotoVidview;
    this.overlay = overlay;
    this.overlayCard = overlayCard;
    this.overlayTitle = overlayTitle;
    this.photoFrames = photoFrames;
    this.photoFramesLayout = photoFramesLayout;
    this.photoRestore = photoRestore;
    this.picCompressorCard1 = picCompressorCard1;
    this.picCompressorCard2 = picCompressorCard2;
    this.picCompressorLayout = picCompressorLayout;
    this.resizeAndOverlayLayout = resizeAndOverlayLayout;
    this.resizer = resizer;
    this.resizerCard = resizerCard;
    this.resizerTitle = resizerTitle;
    this.scrollview = scrollview;
    this.skinSmoother = skinSmoother;
    this.skinSmootherCard = skinSmootherCard;
    this.skinSmootherLayout = skinSmootherLayout;
    this.splash = splash;
    this.splashCard = splashCard;
    this.splashTitle = splashTitle;
    this.sticker = sticker;
    this.stickerCard = stickerCard;
    this.stickerTitle = stickerTitle;
    this.text = text;
    this.textAutoEnhancer = textAutoEnhancer;
    this.textCard = textCard;
    this.textFaceRetouch = textFaceRetouch;
    this.textTitle = textTitle;
    this.threeFeatureLayout = threeFeatureLayout;
    this.titleBgRemoveLayout = titleBgRemoveLayout;
    this.titleObjectRemoveLayout = titleObjectRemoveLayout;
    this.tutView = tutView;
    // The last assignment stores the nested binding. After it the object is complete, and every
    // field is non-null as long as it was built through bind.
    this.yourIncludedLayout = yourIncludedLayout;
  }

  /**
   * Implements ViewBinding. The return type narrows View to ConstraintLayout, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that was passed to bind; it is never replaced.
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. With a null parent, LayoutInflater does not
   * resolve the root's layout_ attributes against any container, so the caller decides later where
   * and how the root is placed.
   */
  @NonNull
  public static NewHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. That combination avoids the addView
    // call, which would need a non-null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates new_home_screen and binds it. parent may be null only when attachToParent is false,
   * because the attach step calls addView on it directly.
   */
  @NonNull
  public static NewHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. When LayoutInflater
    // attaches the view itself, it returns the parent instead of the inflated view, and bind needs
    // the layout's own top element. A non-null parent still supplies the layout params generated
    // for the root.
    View root = inflater.inflate(R.layout.new_home_screen, parent, false);
    // With attachToParent true, the root is added here, before any lookups. If bind then throws,
    // root stays attached to parent even though no binding is returned.
    if (attachToParent) {
      // addView without explicit params keeps the params the root already got from parent during
      // inflation, so the layout's width and height attributes still apply.
      parent.addView(root);
    }
    // Lookups run on the fresh root. A missing required id surfaces here as a NullPointerException
    // after inflation has already happened.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds every id below with compatible types,
   * as the top of new_home_screen does. Each lookup searches rootView and its descendants and
   * returns the first match it reaches, so a duplicated id binds whichever copy the search finds
   * first. Failures take two forms: a NullPointerException for an absent id, or a
   * ClassCastException when a found view has the wrong type or rootView is not a ConstraintLayout.
   */
  @NonNull
  public static NewHomeScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Labelled block: each failed check breaks out of it, skipping all later lookups and the
    // constructor call. Control then lands on the message-building lines after the closing brace.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that just failed.
      // Lookups stop at the first miss: if both add and meme were absent, only add would be
      // reported, and only after add is restored would a second run report meme.
      id = R.id.Exposure;
      // The generic result of findViewById is cast to the declared local type on assignment. A
      // wrong type throws at once instead of giving null, so each null check catches only ids that
      // are absent.
      LinearLayout Exposure = rootView.findViewById(id);
      if (Exposure == null) {
        break missingId;
      }

      id = R.id.add;
      FrameLayout add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      // Ids in R use the underscored names from the layout, while locals and fields use camel
      // case; add_card is stored as addCard.
      id = R.id.add_card;
      CardView addCard = rootView.findViewById(id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.add_title;
      TextView addTitle = rootView.findViewById(id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.after_click_bg;
      TextView afterClickBg = rootView.findViewById(id);
      if (afterClickBg == null) {
        break missingId;
      }

      id = R.id.after_click_colorizer;
      TextView afterClickColorizer = rootView.findViewById(id);
      if (afterClickColorizer == null) {
        break missingId;
      }

      id = R.id.after_click_enhancer;
      TextView afterClickEnhancer = rootView.findViewById(id);
      if (afterClickEnhancer == null) {
        break missingId;
      }

      id = R.id.auto_enhance_layout;
      ConstraintLayout autoEnhanceLayout = rootView.findViewById(id);
      if (autoEnhanceLayout == null) {
        break missingId;
      }

      id = R.id.auto_enhancer;
      ConstraintLayout autoEnhancer = rootView.findViewById(id);
      if (autoEnhancer == null) {
        break missingId;
      }

      id = R.id.before_click_bg;
      TextView beforeClickBg = rootView.findViewById(id);
      if (beforeClickBg == null) {
        break missingId;
      }

      id = R.id.before_click_colorizer;
      TextView beforeClickColorizer = rootView.findViewById(id);
      if (beforeClickColorizer == null) {
        break missingId;
      }

      id = R.id.before_click_enhancer;
      TextView beforeClickEnhancer = rootView.findViewById(id);
      if (beforeClickEnhancer == null) {
        break missingId;
      }

      // The first custom view type in the sequence. If the element under bg_imageview is not a
      // SlideView, bind throws ClassCastException at this line, not the missing-view error.
      id = R.id.bg_imageview;
      SlideView bgImageview = rootView.findViewById(id);
      if (bgImageview == null) {
        break missingId;
      }

      id = R.id.bg_remove;
      TextView bgRemove = rootView.findViewById(id);
      if (bgRemove == null) {
        break missingId;
      }

      id = R.id.bg_remove_layout;
      ConstraintLayout bgRemoveLayout = rootView.findViewById(id);
      if (bgRemoveLayout == null) {
        break missingId;
      }

      id = R.id.border1;
      LinearLayout border1 = rootView.findViewById(id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border1_card;
      CardView border1Card = rootView.findViewById(id);
      if (border1Card == null) {
        break missingId;
      }

      id = R.id.border2;
      LinearLayout border2 = rootView.findViewById(id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.border2_card;
      CardView border2Card = rootView.findViewById(id);
      if (border2Card == null) {
        break missingId;
      }

      id = R.id.border3;
      LinearLayout border3 = rootView.findViewById(id);
      if (border3 == null) {
        break missingId;
      }

      id = R.id.border3_card;
      CardView border3Card = rootView.findViewById(id);
      if (border3Card == null) {
        break missingId;
      }

      id = R.id.border_layout;
      ConstraintLayout borderLayout = rootView.findViewById(id);
      if (borderLayout == null) {
        break missingId;
      }

      id = R.id.border_title;
      ConstraintLayout borderTitle = rootView.findViewById(id);
      if (borderTitle == null) {
        break missingId;
      }

      // The same rule holds for SliderViewVertically: colorize_imageview, colorize_vidview1 and
      // colorize_vidview2 must all be that type or a subclass.
      id = R.id.colorize_imageview;
      SliderViewVertically colorizeImageview = rootView.findViewById(id);
      if (colorizeImageview == null) {
        break missingId;
      }

      id = R.id.colorize_vidview1;
      SliderViewVertically colorizeVidview1 = rootView.findViewById(id);
      if (colorizeVidview1 == null) {
        break missingId;
      }

      id = R.id.colorize_vidview2;
      SliderViewVertically colorizeVidview2 = rootView.findViewById(id);
      if (colorizeVidview2 == null) {
        break missingId;
      }

      id = R.id.colorizer;
      ConstraintLayout colorizer = rootView.findViewById(id);
      if (colorizer == null) {
        break missingId;
      }

      id = R.id.colorizer_card;
      CardView colorizerCard = rootView.findViewById(id);
      if (colorizerCard == null) {
        break missingId;
      }

      id = R.id.colorizer_gallery_icon;
      ImageView colorizerGalleryIcon = rootView.findViewById(id);
      if (colorizerGalleryIcon == null) {
        break missingId;
      }

      id = R.id.colorizer_layout;
      ConstraintLayout colorizerLayout = rootView.findViewById(id);
      if (colorizerLayout == null) {
        break missingId;
      }

      id = R.id.comp_gallery_image;
      ImageView compGalleryImage = rootView.findViewById(id);
      if (compGalleryImage == null) {
        break missingId;
      }

      id = R.id.compressor;
      ConstraintLayout compressor = rootView.findViewById(id);
      if (compressor == null) {
        break missingId;
      }

      id = R.id.custom_fx;
      ConstraintLayout customFx = rootView.findViewById(id);
      if (customFx == null) {
        break missingId;
      }

      id = R.id.customfx_card;
      CardView customfxCard = rootView.findViewById(id);
      if (customfxCard == null) {
        break missingId;
      }

      id = R.id.customfx_layout;
      ConstraintLayout customfxLayout = rootView.findViewById(id);
      if (customfxLayout == null) {
        break missingId;
      }

      id = R.id.draw;
      LinearLayout draw = rootView.findViewById(id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.draw_card;
      CardView drawCard = rootView.findViewById(id);
      if (drawCard == null) {
        break missingId;
      }

      id = R.id.draw_title;
      TextView drawTitle = rootView.findViewById(id);
      if (drawTitle == null) {
        break missingId;
      }

      id = R.id.enhance_btn;
      AppCompatButton enhanceBtn = rootView.findViewById(id);
      if (enhanceBtn == null) {
        break missingId;
      }

      id = R.id.enhancer_imageview;
      SlideView enhancerImageview = rootView.findViewById(id);
      if (enhancerImageview == null) {
        break missingId;
      }

      id = R.id.expander;
      ConstraintLayout expander = rootView.findViewById(id);
      if (expander == null) {
        break missingId;
      }

      id = R.id.expander_card1;
      CardView expanderCard1 = rootView.findViewById(id);
      if (expanderCard1 == null) {
        break missingId;
      }

      id = R.id.expander_card2;
      CardView expanderCard2 = rootView.findViewById(id);
      if (expanderCard2 == null) {
        break missingId;
      }

      id = R.id.expander_gallery_icon;
      ImageView expanderGalleryIcon = rootView.findViewById(id);
      if (expanderGalleryIcon == null) {
        break missingId;
      }

      id = R.id.expander_layout;
      ConstraintLayout expanderLayout = rootView.findViewById(id);
      if (expanderLayout == null) {
        break missingId;
      }

      id = R.id.exposure_card;
      CardView exposureCard = rootView.findViewById(id);
      if (exposureCard == null) {
        break missingId;
      }

      id = R.id.exposure_title;
      TextView exposureTitle = rootView.findViewById(id);
      if (exposureTitle == null) {
        break missingId;
      }

      id = R.id.face_retouch_layout;
      ConstraintLayout faceRetouchLayout = rootView.findViewById(id);
      if (faceRetouchLayout == null) {
        break missingId;
      }

      // Only the reference is captured; no listener, video path or playback state is set during
      // binding.
      id = R.id.face_retouch_vidview;
      VideoView faceRetouchVidview = rootView.findViewById(id);
      if (faceRetouchVidview == null) {
        break missingId;
      }

      id = R.id.four_feature_layout;
      ConstraintLayout fourFeatureLayout = rootView.findViewById(id);
      if (fourFeatureLayout == null) {
        break missingId;
      }

      id = R.id.frame_card1;
      CardView frameCard1 = rootView.findViewById(id);
      if (frameCard1 == null) {
        break missingId;
      }

      id = R.id.frame_card2;
      CardView frameCard2 = rootView.findViewById(id);
      if (frameCard2 == null) {
        break missingId;
      }

      id = R.id.frame_card3;
      CardView frameCard3 = rootView.findViewById(id);
      if (frameCard3 == null) {
        break missingId;
      }

      id = R.id.frame_card4;
      CardView frameCard4 = rootView.findViewById(id);
      if (frameCard4 == null) {
        break missingId;
      }

      id = R.id.frames_gallery_icon;
      ImageView framesGalleryIcon = rootView.findViewById(id);
      if (framesGalleryIcon == null) {
        break missingId;
      }

      id = R.id.image_exp_vidView1;
      VideoView imageExpVidView1 = rootView.findViewById(id);
      if (imageExpVidView1 == null) {
        break missingId;
      }

      id = R.id.image_exp_vidView2;
      VideoView imageExpVidView2 = rootView.findViewById(id);
      if (imageExpVidView2 == null) {
        break missingId;
      }

      id = R.id.meme;
      FrameLayout meme = rootView.findViewById(id);
      if (meme == null) {
        break missingId;
      }

      id = R.id.meme_card;
      CardView memeCard = rootView.findViewById(id);
      if (memeCard == null) {
        break missingId;
      }

      id = R.id.meme_title;
      TextView memeTitle = rootView.findViewById(id);
      if (memeTitle == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.ob_remove_open_gallery;
      ImageView obRemoveOpenGallery = rootView.findViewById(id);
      if (obRemoveOpenGallery == null) {
        break missingId;
      }

      id = R.id.ob_remove_vidview1;
      VideoView obRemoveVidview1 = rootView.findViewById(id);
      if (obRemoveVidview1 == null) {
        break missingId;
      }

      id = R.id.ob_remove_vidview2;
      VideoView obRemoveVidview2 = rootView.findViewById(id);
      if (obRemoveVidview2 == null) {
        break missingId;
      }

      id = R.id.ob_remove_vidview3;
      VideoView obRemoveVidview3 = rootView.findViewById(id);
      if (obRemoveVidview3 == null) {
        break missingId;
      }

      id = R.id.object_horizontal;
      HorizontalScrollView objectHorizontal = rootView.findViewById(id);
      if (objectHorizontal == null) {
        break missingId;
      }

      id = R.id.object_remove_layout;
      ConstraintLayout objectRemoveLayout = rootView.findViewById(id);
      if (objectRemoveLayout == null) {
        break missingId;
      }

      id = R.id.object_remover;
      TextView objectRemover = rootView.findViewById(id);
      if (objectRemover == null) {
        break missingId;
      }

      id = R.id.old_photo_gallery_icon;
      ImageView oldPhotoGalleryIcon = rootView.findViewById(id);
      if (oldPhotoGalleryIcon == null) {
        break missingId;
      }

      id = R.id.old_photo_restore_layout;
      ConstraintLayout oldPhotoRestoreLayout = rootView.findViewById(id);
      if (oldPhotoRestoreLayout == null) {
        break missingId;
      }

      id = R.id.old_photo_vidview;
      VideoView oldPhotoVidview = rootView.findViewById(id);
      if (oldPhotoVidview == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.overlay_card;
      CardView overlayCard = rootView.findViewById(id);
      if (overlayCard == null) {
        break missingId;
      }

      id = R.id.overlay_title;
      TextView overlayTitle = rootView.findViewById(id);
      if (overlayTitle == null) {
        break missingId;
      }

      id = R.id.photo_frames;
      ConstraintLayout photoFrames = rootView.findViewById(id);
      if (photoFrames == null) {
        break missingId;
      }

      id = R.id.photo_frames_layout;
      ConstraintLayout photoFramesLayout = rootView.findViewById(id);
      if (photoFramesLayout == null) {
        break missingId;
      }

      id = R.id.photo_restore;
      ConstraintLayout photoRestore = rootView.findViewById(id);
      if (photoRestore == null) {
        break missingId;
      }

      id = R.id.pic_compressor_card1;
      CardView picCompressorCard1 = rootView.findViewById(id);
      if (picCompressorCard1 == null) {
        break missingId;
      }

      id = R.id.pic_compressor_card2;
      CardView picCompressorCard2 = rootView.findViewById(id);
      if (picCompressorCard2 == null) {
        break missingId;
      }

      id = R.id.pic_compressor_layout;
      ConstraintLayout picCompressorLayout = rootView.findViewById(id);
      if (picCompressorLayout == null) {
        break missingId;
      }

      id = R.id.resize_and_overlay_layout;
      ConstraintLayout resizeAndOverlayLayout = rootView.findViewById(id);
      if (resizeAndOverlayLayout == null) {
        break missingId;
      }

      id = R.id.resizer;
      FrameLayout resizer = rootView.findViewById(id);
      if (resizer == null) {
        break missingId;
      }

      id = R.id.resizer_card;
      CardView resizerCard = rootView.findViewById(id);
      if (resizerCard == null) {
        break missingId;
      }

      id = R.id.resizer_title;
      TextView resizerTitle = rootView.findViewById(id);
      if (resizerTitle == null) {
        break missingId;
      }

      // Checks only that a ScrollView exists under the id scrollview. Its scroll position and
      // children are not examined.
      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.skin_smoother;
      ConstraintLayout skinSmoother = rootView.findViewById(id);
      if (skinSmoother == null) {
        break missingId;
      }

      id = R.id.skin_smoother_card;
      CardView skinSmootherCard = rootView.findViewById(id);
      if (skinSmootherCard == null) {
        break missingId;
      }

      id = R.id.skin_smoother_layout;
      ConstraintLayout skinSmootherLayout = rootView.findViewById(id);
      if (skinSmootherLayout == null) {
        break missingId;
      }

      id = R.id.splash;
      FrameLayout splash = rootView.findViewById(id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.splash_card;
      CardView splashCard = rootView.findViewById(id);
      if (splashCard == null) {
        break missingId;
      }

      id = R.id.splash_title;
      TextView splashTitle = rootView.findViewById(id);
      if (splashTitle == null) {
        break missingId;
      }

      id = R.id.sticker;
      LinearLayout sticker = rootView.findViewById(id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.sticker_card;
      CardView stickerCard = rootView.findViewById(id);
      if (stickerCard == null) {
        break missingId;
      }

      id = R.id.sticker_title;
      TextView stickerTitle = rootView.findViewById(id);
      if (stickerTitle == null) {
        break missingId;
      }

      // The id text binds a LinearLayout, not a TextView. textTitle, textCard and textAutoEnhancer
      // come from their own separate ids.
      id = R.id.text;
      LinearLayout text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_auto_enhancer;
      TextView textAutoEnhancer = rootView.findViewById(id);
      if (textAutoEnhancer == null) {
        break missingId;
      }

      id = R.id.text_card;
      CardView textCard = rootView.findViewById(id);
      if (textCard == null) {
        break missingId;
      }

      id = R.id.text_face_retouch;
      TextView textFaceRetouch = rootView.findViewById(id);
      if (textFaceRetouch == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.three_feature_layout;
      ConstraintLayout threeFeatureLayout = rootView.findViewById(id);
      if (threeFeatureLayout == null) {
        break missingId;
      }

      id = R.id.title_bg_remove_layout;
      ConstraintLayout titleBgRemoveLayout = rootView.findViewById(id);
      if (titleBgRemoveLayout == null) {
        break missingId;
      }

      id = R.id.title_object_remove_layout;
      ConstraintLayout titleObjectRemoveLayout = rootView.findViewById(id);
      if (titleObjectRemoveLayout == null) {
        break missingId;
      }

      // tutView is the last plain view in the lookup order, checked just before the included
      // layout.
      id = R.id.tut_view;
      ImageView tutView = rootView.findViewById(id);
      if (tutView == null) {
        break missingId;
      }

      // Unlike the others, this lookup is typed as plain View, because the found view is not
      // stored itself but handed to CustomToastBinding.bind. The null check still gives the usual
      // missing-id message when the include's root is absent.
      id = R.id.yourIncludedLayout;
      View yourIncludedLayout = rootView.findViewById(id);
      if (yourIncludedLayout == null) {
        break missingId;
      }
      // Runs only after every earlier lookup succeeded. Whatever CustomToastBinding.bind throws
      // goes straight to the caller and skips the missing-id message below, since only a break
      // reaches that code.
      CustomToastBinding binding_yourIncludedLayout = CustomToastBinding.bind(yourIncludedLayout);

      // The cast of rootView happens only here, after all lookups. A root that is not a
      // ConstraintLayout but holds every id therefore fails with ClassCastException at the very
      // end. The arguments follow the constructor's parameter order exactly, and the nested
      // binding, not the raw included view, goes last.
      return new NewHomeScreenBinding((ConstraintLayout) rootView, Exposure, add, addCard,
          addTitle, afterClickBg, afterClickColorizer, afterClickEnhancer, autoEnhanceLayout,
          autoEnhancer, beforeClickBg, beforeClickColorizer, beforeClickEnhancer, bgImageview,
          bgRemove, bgRemoveLayout, border1, border1Card, border2, border2Card, border3,
          border3Card, borderLayout, borderTitle, colorizeImageview, colorizeVidview1,
          colorizeVidview2, colorizer, colorizerCard, colorizerGalleryIcon, colorizerLayout,
          compGalleryImage, compressor, customFx, customfxCard, customfxLayout, draw, drawCard,
          drawTitle, enhanceBtn, enhancerImageview, expander, expanderCard1, expanderCard2,
          expanderGalleryIcon, expanderLayout, exposureCard, exposureTitle, faceRetouchLayout,
          faceRetouchVidview, fourFeatureLayout, frameCard1, frameCard2, frameCard3, frameCard4,
          framesGalleryIcon, imageExpVidView1, imageExpVidView2, meme, memeCard, memeTitle,
          moreText, obRemoveOpenGallery, obRemoveVidview1, obRemoveVidview2, obRemoveVidview3,
          objectHorizontal, objectRemoveLayout, objectRemover, oldPhotoGalleryIcon,
          oldPhotoRestoreLayout, oldPhotoVidview, overlay, overlayCard, overlayTitle, photoFrames,
          photoFramesLayout, photoRestore, picCompressorCard1, picCompressorCard2,
          picCompressorLayout, resizeAndOverlayLayout, resizer, resizerCard, resizerTitle,
          scrollview, skinSmoother, skinSmootherCard, skinSmootherLayout, splash, splashCard,
          splashTitle, sticker, stickerCard, stickerTitle, text, textAutoEnhancer, textCard,
          textFaceRetouch, textTitle, threeFeatureLayout, titleBgRemoveLayout,
          titleObjectRemoveLayout, tutView, binding_yourIncludedLayout);
    }
    // Runs only after a break, with id holding the first lookup that came back null; a successful
    // pass returns from inside the block. getResourceName gives the package-qualified form. For
    // example, if add_card is absent the message reads "Missing required view with ID:
    // com.rallabex.enhancephotoquality:id/add_card".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause. Catching it is the only way
    // to recover from a layout that lacks a required id, and the message carries the resource name
    // rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
