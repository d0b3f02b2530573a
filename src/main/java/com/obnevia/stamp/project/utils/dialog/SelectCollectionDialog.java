/*
 * Bottom-anchored dialog that lists custom collections with their stamps, lets the user mark one
 * and offers a create action. onCreateView inflates dialog_select_collection, verifies every
 * required child and builds the binding. onViewCreated sizes the window, clears all selection
 * flags, gives collectionItems to the adapter, wires the Done, create and close listeners and
 * shows either the list or the empty state. Row taps go through ItemClickHandler, which writes
 * selectedCollection, refreshes the adapter and recolours Done. This class reads collectionItems
 * only in onViewCreated, so the field needs its final value before the view is created, and later
 * changes do not redo the empty-state toggles.
 */
package com.obnevia.stamp.project.utils.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.vision.stampsnap.identifier.R;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.ArrayUtils;
import unnamed.CollectionAdapter;
import unnamed.CollectionWithStamps;
import unnamed.DefinitionFactoryHolder;
import unnamed.DialogClickListener;
import unnamed.SelectCollectionBinding;
import unnamed.Unit;
import unnamed.ViewFinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dialog cho phép người dùng:
 * - Hiển thị danh sách bộ sưu tập tùy chọn
 * - Chọn một bộ sưu tập
 * - Tạo bộ sưu tập mới
 */
public final class SelectCollectionDialog extends DialogFragment {

    /**
     * Static stateless Companion, built through its int constructor.
     */
    public static final Companion Companion = new Companion(0);

    // -------------------------------------------------------------------------
    // UI Components
    // -------------------------------------------------------------------------
    public SelectCollectionBinding binding;

    // -------------------------------------------------------------------------
    // Dependencies
    // -------------------------------------------------------------------------
    public FragmentActivity activity;
    /**
     * All three callbacks default to shared empty instances, so one that is never assigned does
     * nothing when invoked.
     */
    public Function1<? super CustomCollection, kotlin.Unit> onCollectionSelected = NoOpCollectionListener.INSTANCE;
    public Function0<kotlin.Unit> onCancel = NoOpCallback.INSTANCE;
    public Function0<kotlin.Unit> onCreateClick = NoOpAction.INSTANCE;

    // -------------------------------------------------------------------------
    // State
    // -------------------------------------------------------------------------
    public List<CollectionWithStamps> collectionItems = DefinitionFactoryHolder.INSTANCE;
    /**
     * Null unless assigned; ItemClickHandler sets it to the tapped row's collection, and
     * onViewCreated clears the row flags but leaves this field as it is.
     */
    public CustomCollection selectedCollection;


    /**
     * Built once with this dialog as ItemClickHandler's receiver, so row taps update this
     * instance's fields.
     */
    public final CollectionAdapter adapter = new CollectionAdapter(new ItemClickHandler(this), null);


    // -------------------------------------------------------------------------
    // Lifecycle Methods
    // -------------------------------------------------------------------------

    /**
     * Khởi tạo view hierarchy và binding.
     *
     * @param inflater LayoutInflater để inflate view
     * @param container Container chứa view
     * @param savedInstanceState Trạng thái đã lưu
     * @return Root view của dialog
     */
    @Override
    @NonNull
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_collection, container, false);
        // Id of the first required child view that could not be found
        int missingId = R.id.clEmpty;
        // Each check first advances missingId, so a null lookup reports that view's own id;
        // cvSearch, imgEmpty, tvEmpty, tvEmptyMessage, tvSearch and tvTitle are only checked for
        // presence and are not kept in the binding.
        ConstraintLayout clEmpty = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clEmpty, view);
        if (clEmpty != null) {
            missingId = R.id.clEmptyCreate;
            ConstraintLayout clEmptyCreate = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clEmptyCreate, view);
            if (clEmptyCreate != null) {
                missingId = R.id.cvSearch;
                if ((CardView) ViewFinder.findChildViewById(R.id.cvSearch, view) != null) {
                    missingId = R.id.imgClose;
                    ImageView imgClose = (ImageView) ViewFinder.findChildViewById(R.id.imgClose, view);
                    if (imgClose != null) {
                        missingId = R.id.imgEmpty;
                        if ((ImageView) ViewFinder.findChildViewById(R.id.imgEmpty, view) != null) {
                            missingId = R.id.rvCustomCollection;
                            RecyclerView rvCustomCollection =
                                    (RecyclerView) ViewFinder.findChildViewById(R.id.rvCustomCollection, view);
                            if (rvCustomCollection != null) {
                                missingId = R.id.tvCreate;
                                TextView tvCreate = (TextView) ViewFinder.findChildViewById(R.id.tvCreate, view);
                                if (tvCreate != null) {
                                    missingId = R.id.tvCustomList;
                                    TextView tvCustomList =
                                            (TextView) ViewFinder.findChildViewById(R.id.tvCustomList, view);
                                    if (tvCustomList != null) {
                                        missingId = R.id.tvDone;
                                        TextView tvDone = (TextView) ViewFinder.findChildViewById(R.id.tvDone, view);
                                        if (tvDone != null) {
                                            missingId = R.id.tvEmpty;
                                            if ((TextView) ViewFinder.findChildViewById(R.id.tvEmpty, view) != null) {
                                                missingId = R.id.tvEmptyMessage;
                                                if ((TextView) ViewFinder.findChildViewById(R.id.tvEmptyMessage, view) != null) {
                                                    missingId = R.id.tvSearch;
                                                    if ((TextView) ViewFinder.findChildViewById(R.id.tvSearch, view) != null) {
                                                        missingId = R.id.tvTitle;
                                                        if ((TextView) ViewFinder.findChildViewById(R.id.tvTitle, view) != null) {
                                                            // The root view is cast to RelativeLayout, so the
                                                            // layout's root element must be one.
                                                            binding = new SelectCollectionBinding((RelativeLayout) view,
                                                                    clEmpty, clEmptyCreate, imgClose, rvCustomCollection,
                                                                    tvCreate, tvCustomList, tvDone);

                                                            Dialog dialog = getDialog();
                                                            Objects.requireNonNull(dialog);
                                                            dialog.setCancelable(true);
                                                            // Back press and taps outside both cancel this
                                                            // dialog, unlike the language dialog.
                                                            Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(true);

                                                            return binding.root;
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
        // Reached only when a required view is missing; the message names it in package:type/name
        // form.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Thiết lập cấu hình dialog sau khi view được tạo.
     *
     * Các thiết lập bao gồm:
     * - Chiều rộng đầy đủ, chiều cao theo nội dung
     * - Vị trí ở dưới cùng với animation
     * - Xử lý các tình huống trống
     *
     * @param view View được tạo
     * @param savedInstanceState Trạng thái đã lưu
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



            // Window setup is skipped when getDialog returns null.
            Window window = getDialog() != null ? getDialog().getWindow() : null;
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.ShowUpDialogAnimation);
                window.setBackgroundDrawableResource(R.color.transparent);
            }

            // Every flag is reset so no row appears selected when the dialog opens, even if these
            // item objects were marked earlier; selectedCollection keeps its value.
            for (CollectionWithStamps item : collectionItems) {
                item.collection.setSelected(false);
            }

            adapter.c(collectionItems);
            binding.rvCustomCollection.setAdapter(adapter);
            // activity supplies the layout manager's context, and this is the class's only read of
            // that field.
            binding.rvCustomCollection.setLayoutManager(new LinearLayoutManager(activity));
            // Done gets index 0, both create views get index 1 and the close icon gets index 2;
            // each DialogClickListener receives this dialog together with its index.
            binding.tvDone.setOnClickListener(new DialogClickListener(this, 0));
            // The create text and the empty-state create area get listeners built with the same
            // arguments.
            Iterable views = ArrayUtils.asIterable(binding.tvCreate, binding.clEmptyCreate);
            Iterator iterator = views.iterator();


            while(iterator.hasNext()) {
                View it = (View)iterator.next();
                it.setOnClickListener(new DialogClickListener(this, 1));
            }

            binding.imgClose.setOnClickListener(new DialogClickListener(this, 2));

            // 0 is View.VISIBLE and 8 is View.GONE; an empty list shows clEmpty and removes
            // tvCreate and tvCustomList, and a non-empty list does the reverse.
            View target = binding.clEmpty;
            int visibility;

            if (collectionItems.isEmpty()) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            target.setVisibility(visibility);
            target = binding.tvCreate;
            // tvCreate and tvCustomList use the opposite test to clEmpty, so either the empty
            // state or the list header with its create action is visible, never both.
            if (collectionItems.isEmpty()) {
                visibility = 8;
            } else {
                visibility = 0;
            }

            target.setVisibility(visibility);
            target = binding.tvCustomList;
            if (collectionItems.isEmpty()) {
                visibility = 8;
            } else {
                visibility = 0;
            }

            target.setVisibility(visibility);

    }


    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {

            try {
                // Update the dialog's internal shown state before adding it
                Field fm = DialogFragment.class.getDeclaredField("mDismissed");
                fm.setAccessible(true);
                fm.setBoolean(this, false);

                Field fn = DialogFragment.class.getDeclaredField("mShownByMe");
                fn.setAccessible(true);
                fn.setBoolean(this, true);

                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            } catch (Throwable thrown) {
                // Any failure is rethrown unchanged; a failed field lookup happens before the
                // transaction is begun, so nothing is added in that case.
                throw sneakyThrow(thrown);
            }

    }



    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast, so the throwable leaves unwrapped; the return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(int marker) {
            this();
        }
    }
}
