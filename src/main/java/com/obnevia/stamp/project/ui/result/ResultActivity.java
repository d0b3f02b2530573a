/*
 * Shows the stamp detection results for one image. The constructor prepares a lazily created
 * ResultViewModel and a ResultAdapter whose item taps go through ItemClickReference. setupViews
 * reads the image URI from the intent, starts detection, and collects the view model's uiState and
 * the purchase flow. The other setup methods wire the click listeners and the result list. A
 * detail screen started from an item reports back through onActivityResult, and a RESULT_OK from
 * it closes this screen with RESULT_OK as well.
 */
package com.obnevia.stamp.project.ui.result;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.stamp.project.ui.base.BaseActivity;
import com.obnevia.stamp.project.utils.StampUtils;
import com.vision.stampsnap.identifier.R;

import unnamed.ActivityResultBinding;
import unnamed.Function0;
import unnamed.ImageLoader;
import unnamed.KoinScopeUtils;
import unnamed.Reflection;
import unnamed.ResultAdapter;
import unnamed.ResultClickListener;
import unnamed.ViewLookup;

import org.koin.core.scope.Scope;

public final class ResultActivity extends BaseActivity<ActivityResultBinding> {
   public static final Companion companion = new Companion(0);
   /**
    * Receives an ItemClickReference bound to this activity, so a tapped DetectedStamp is handed to
    * its invoke with this activity as the receiver.
    */
   public final ResultAdapter adapter;
   /**
    * Set in setupViews from the "bitmap" intent extra. OpenDetailAction passes it on as a string,
    * and onDestroy hands it to ImageLoader.release.
    */
   public Uri imageUri;
   /**
    * Creates the ResultViewModel on the first getValue() and keeps it in this activity's
    * ViewModelStore, so both getValue() calls in setupViews return the same instance.
    */
   public final ViewModelLazy viewModel;

   public ResultActivity() {
      // Both providers wrap this activity and the Koin scope taken from it. Nothing is resolved
      // here, because ViewModelLazy calls its producers only when the view model is first read.
      Function0 ownerProvider = new ViewModelOwnerProvider(this);
      Scope scope = KoinScopeUtils.getKoinScope(this);
      Function0 factoryProducer = new ViewModelCreator(ownerProvider, null, null, scope);
      this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ResultViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
      this.adapter = new ResultAdapter(new ItemClickReference(this));
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // 1002 is the request code OpenDetailAction uses. A successful detail screen also closes
      // this one with RESULT_OK.
      if (resultCode == RESULT_OK && requestCode == 1002) {
         this.setResult(RESULT_OK);
         this.finish();
      } else {
         // Any other result, including a cancelled detail screen, goes to the base class.
         super.onActivityResult(requestCode, resultCode, data);
      }

   }

   @Override
   public final void onDestroy() {
      // Runs before super.onDestroy(). imageUri holds whatever setupViews stored, or null if
      // setupViews never set it.
      ImageLoader.release(this.imageUri);
      super.onDestroy();
   }

   @Override
   public final void setupViews() {
      // The URI comes from the string extra "bitmap"; detection starts only when parsing yields a
      // non-null Uri.
      this.imageUri = Uri.parse(this.getIntent().getStringExtra("bitmap"));
      if (imageUri != null) {
         // run the detection for the received image in the view model's scope
         ResultViewModel viewModel = (ResultViewModel) this.viewModel.getValue();
         // Detection runs in the view model's scope, not in the lifecycle scope used below for
         // collecting.
         KoinScopeUtils.launch(KoinScopeUtils.getViewModelScope(viewModel), null, new DetectStampWorker(viewModel, this.imageUri, null), 3);
      }

      // Each flow is wrapped with its collector and launched in the activity's lifecycle scope.
      // ResultStateCollector receives uiState updates and PremiumBannerCollector receives
      // StampUtils.purchasedFlow values. Both are launched whether or not detection started.
      KoinScopeUtils.launchIn(new kotlinx.coroutines.flow.c(new ResultStateCollector(this, null), ((ResultViewModel) this.viewModel.getValue()).uiState), KoinScopeUtils.getLifecycleScope(this));
      KoinScopeUtils.launchIn(new kotlinx.coroutines.flow.c(new PremiumBannerCollector(this, null), StampUtils.purchasedFlow), KoinScopeUtils.getLifecycleScope(this));
   }

   @Override
   public final void setupObservers() {
      ActivityResultBinding binding = this.getBinding();
      // One ResultClickListener class serves all three views, which are told apart only by the
      // index 0, 1 or 2 passed along with this activity.
      binding.cvBack.setOnClickListener(new ResultClickListener(this, 0));
      binding.cvDetectAgain.setOnClickListener(new ResultClickListener(this, 1));
      binding.tvRetry.setOnClickListener(new ResultClickListener(this, 2));
   }

   @Override
   public final void setupListeners() {
      ActivityResultBinding binding = this.getBinding();
      // The adapter is created in the constructor, so it already exists when the list is attached
      // here. LinearLayoutManager lays the items out as a vertical list.
      RecyclerView recyclerView = binding.rvResults;
      recyclerView.setAdapter(this.adapter);
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
   }

   @Override
   public final ActivityResultBinding inflateBinding(LayoutInflater inflater) {
      // The view is inflated without a parent, so the root's own layout params are not applied
      // until it is attached.
      View root = inflater.inflate(R.layout.activity_result, null, false);
      // missingId is updated before each lookup, so when a lookup fails the exception names that
      // view. For example, if clEmpty and clError exist but clToolBar does not, missingId is
      // R.id.clToolBar when the chain ends.
      int missingId = R.id.clEmpty;
      ConstraintLayout clEmpty = (ConstraintLayout) ViewLookup.findChildView(R.id.clEmpty, root);
      if (clEmpty != null) {
         missingId = R.id.clError;
         ConstraintLayout clError = (ConstraintLayout) ViewLookup.findChildView(R.id.clError, root);
         if (clError != null) {
            missingId = R.id.clToolBar;
            ConstraintLayout clToolBar = (ConstraintLayout) ViewLookup.findChildView(R.id.clToolBar, root);
            if (clToolBar != null) {
               missingId = R.id.cvBack;
               CardView cvBack = (CardView) ViewLookup.findChildView(R.id.cvBack, root);
               if (cvBack != null) {
                  missingId = R.id.cvDetectAgain;
                  CardView cvDetectAgain = (CardView) ViewLookup.findChildView(R.id.cvDetectAgain, root);
                  if (cvDetectAgain != null) {
                     missingId = R.id.flBannerAd;
                     FrameLayout flBannerAd = (FrameLayout) ViewLookup.findChildView(R.id.flBannerAd, root);
                     if (flBannerAd != null) {
                        missingId = R.id.imgEmpty;
                        ImageView imgEmpty = (ImageView) ViewLookup.findChildView(R.id.imgEmpty, root);
                        if (imgEmpty != null) {
                           missingId = R.id.imgError;
                           ImageView imgError = (ImageView) ViewLookup.findChildView(R.id.imgError, root);
                           if (imgError != null) {
                              missingId = R.id.pbResults;
                              ProgressBar pbResults = (ProgressBar) ViewLookup.findChildView(R.id.pbResults, root);
                              if (pbResults != null) {
                                 missingId = R.id.rvResults;
                                 RecyclerView rvResults = (RecyclerView) ViewLookup.findChildView(R.id.rvResults, root);
                                 if (rvResults != null) {
                                    missingId = R.id.tvDetectAgain;
                                    TextView tvDetectAgain = (TextView) ViewLookup.findChildView(R.id.tvDetectAgain, root);
                                    if (tvDetectAgain != null) {
                                       missingId = R.id.tvEmpty;
                                       TextView tvEmpty = (TextView) ViewLookup.findChildView(R.id.tvEmpty, root);
                                       if (tvEmpty != null) {
                                          missingId = R.id.tvEmptyMessage;
                                          TextView tvEmptyMessage = (TextView) ViewLookup.findChildView(R.id.tvEmptyMessage, root);
                                          if (tvEmptyMessage != null) {
                                             missingId = R.id.tvError;
                                             TextView tvError = (TextView) ViewLookup.findChildView(R.id.tvError, root);
                                             if (tvError != null) {
                                                missingId = R.id.tvErrorMessage;
                                                TextView tvErrorMessage = (TextView) ViewLookup.findChildView(R.id.tvErrorMessage, root);
                                                if (tvErrorMessage != null) {
                                                   missingId = R.id.tvRetry;
                                                   TextView tvRetry = (TextView) ViewLookup.findChildView(R.id.tvRetry, root);
                                                   if (tvRetry != null) {
                                                      // This line is reached only when every lookup above
                                                      // found its view. The root is cast to
                                                      // ConstraintLayout.
                                                      return new ActivityResultBinding((ConstraintLayout) root, clEmpty, clError, cvBack, cvDetectAgain, flBannerAd, pbResults, rvResults, tvRetry);
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the id into its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The int argument is not read; it only gives a public way to build the single instance held
       * in companion.
       */
      public Companion(int marker) {
         this();
      }
   }
}
