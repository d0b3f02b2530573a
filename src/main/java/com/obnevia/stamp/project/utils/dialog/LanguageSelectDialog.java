/*
 * Bottom-anchored dialog that lists languages, filters them as the user types and reports the
 * tapped one. onCreateView inflates dialog_language, checks each required child view and builds
 * the binding. onViewCreated sizes and animates the window, attaches a text watcher that rebuilds
 * the adapter's list from the languages field on every change, and wires the RecyclerView and the
 * cancel card. A row tap goes through LanguageItemClickHandler to onLanguageSelected and then
 * dismisses the dialog; binding is only assigned in onCreateView, so onViewCreated depends on that
 * having run first.
 */
package com.obnevia.stamp.project.utils.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.stamp.project.data.model.Language;
import com.vision.stampsnap.identifier.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.IndexedClickListener;
import unnamed.LanguageAdapter;
import unnamed.LanguageBinding;
import unnamed.StringUtils;
import unnamed.Unit;
import unnamed.ViewFinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dialog cho phép người dùng:
 * - Hiển thị danh sách các ngôn ngữ
 * - Tìm kiếm ngôn ngữ theo tên
 * - Chọn một ngôn ngữ
 */
public final class LanguageSelectDialog extends DialogFragment {

    public static final Companion Companion = new Companion(0);

    // -------------------------------------------------------------------------
    // UI Components
    // -------------------------------------------------------------------------
    public LanguageBinding binding;

    // -------------------------------------------------------------------------
    // Dependencies
    // -------------------------------------------------------------------------
    public final ArrayList<Language> languages = new ArrayList<>();
    /**
     * Defaults to a listener that ignores the language, so a tap made before a real callback is
     * assigned only dismisses the dialog.
     */
    public Function1<? super Language, kotlin.Unit> onLanguageSelected = NoOpLanguageListener.INSTANCE;
    /**
     * The default is an empty action, so a cancel callback that is never assigned does nothing
     * when invoked.
     */
    public Function0<kotlin.Unit> onCancel = NoOpLanguageAction.INSTANCE;

    /**
     * Built at construction with this dialog as the click handler's receiver, so it exists before
     * onCreateView and the same instance is reused whenever the view is rebuilt.
     */
    public final LanguageAdapter adapter = new LanguageAdapter(new LanguageItemClickHandler(this));


    // -------------------------------------------------------------------------
    // Lifecycle Methods
    // -------------------------------------------------------------------------

    @Override
    @NonNull
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_language, container, false);
        // Id of the first required child view that could not be found
        int missingId = R.id.constraintLayout;
        // Each lookup first advances missingId, so when a lookup returns null the exception names
        // exactly that view; a missing edtSearch, for example, reports the edtSearch resource
        // name.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintLayout, view);
        if (constraintLayout != null) {
            missingId = R.id.cvCancel;
            CardView cvCancel = (CardView) ViewFinder.findChildViewById(R.id.cvCancel, view);
            if (cvCancel != null) {
                missingId = R.id.edtSearch;
                EditText edtSearch = (EditText) ViewFinder.findChildViewById(R.id.edtSearch, view);
                if (edtSearch != null) {
                    missingId = R.id.rvLanguages;
                    RecyclerView rvLanguages = (RecyclerView) ViewFinder.findChildViewById(R.id.rvLanguages, view);
                    if (rvLanguages != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
                        if (tvTitle != null) {
                            // The inflated root itself is cast to ConstraintLayout, so the
                            // layout's root element must be one.
                            binding = new LanguageBinding((ConstraintLayout) view, constraintLayout, cvCancel,
                                    edtSearch, rvLanguages, tvTitle);

                            // DialogFragment creates its Dialog before onCreateView when it shows
                            // as a dialog; requireNonNull turns a missing dialog into an immediate
                            // NullPointerException.
                            Dialog dialog = getDialog();
                            Objects.requireNonNull(dialog);
                            dialog.setCancelable(true);
                            // Back press cancels the dialog, but taps outside it do not.
                            Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);

                            return binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; getResourceName supplies the full
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Thiết lập cấu hình dialog sau khi view được tạo.
     * Bao gồm:
     * - Chiều rộng đầy đủ, chiều cao theo nội dung
     * - Animation hiệu ứng hiển thị
     * - Xử lý sự kiện tìm kiếm tên
     *
     * @param view View được tạo
     * @param savedInstanceState Trạng thái đã lưu
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

            // getDialog can be null when the fragment is not shown as a dialog, and window setup
            // is skipped in that case.
            Window window = getDialog() != null ? getDialog().getWindow() : null;
            if (window != null) {
                // Full width, height wrapped to content and pinned to the bottom; the transparent
                // background leaves only the layout's own drawing visible.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.ShowUpDialogAnimation);
                window.setBackgroundDrawableResource(R.color.transparent);
            }

            EditText edtSearch = (EditText) binding.edtSearch;
            edtSearch.addTextChangedListener((TextWatcher)(new TextWatcher() {
                @Override
                public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
                }


                @Override
                public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
                    // Each change filters the full languages list from scratch, so deleting
                    // characters widens the result again.
                    Iterable allLanguages = (Iterable) LanguageSelectDialog.this.languages;
                    Collection filtered = new ArrayList();
                    Iterator iterator = allLanguages.iterator();
                    // Only the query is lowercased, while each name is both trimmed and
                    // lowercased; for the query "Eng" and the name " English ",
                    // StringUtils.contains compares "english" with "eng". Locale.ROOT keeps the
                    // lowercasing independent of the device locale.
                    String query = String.valueOf(s).toLowerCase(Locale.ROOT);

                    while(true) {
                        Object element;
                        Language it;
                        String name;
                        boolean matches;
                        // The inner do-while skips languages that do not match; when the iterator
                        // runs out, the collected matches go to the adapter and the method
                        // returns, which is the only way out of the outer loop.
                        do {
                            if (!iterator.hasNext()) {
                                LanguageAdapter languageAdapter =
                                        LanguageSelectDialog.this.adapter;
                                languageAdapter.c((List) filtered);
                                return;
                            }

                            element = iterator.next();
                            it = (Language)element;
                            String language = it.getLanguage();
                            String trimmed = StringUtils.trim(language).toString();
                            Locale locale = Locale.ROOT;
                            name = trimmed.toLowerCase(locale);
                            matches = StringUtils.contains(name, query);
                        } while(!matches);

                        // Matches keep the order of the languages list.
                        filtered.add(element);
                    }
                }


                @Override
                public void afterTextChanged(@Nullable Editable s) {
                }
            }));
            RecyclerView languageList = (RecyclerView) binding.rvLanguages;
            languageList.setAdapter(adapter);
            // Vertical linear layout manager using the RecyclerView's own context.
            languageList.setLayoutManager(new LinearLayoutManager(languageList.getContext()));

            ((CardView) binding.cvCancel).setOnClickListener(new IndexedClickListener(this, 19));


    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Sets DialogFragment's private mDismissed and mShownByMe flags by reflection, then adds
        // the fragment with commitAllowingStateLoss, which, unlike commit, does not throw when the
        // host's state is already saved.
        try {
            // Update the dialog's internal shown state before adding it
            Field fm = DialogFragment.class.getDeclaredField("mDismissed");
            fm.setAccessible(true);
            fm.setBoolean(this, false);

            Field fn = DialogFragment.class.getDeclaredField("mShownByMe");
            fn.setAccessible(true);
            fn.setBoolean(this, true);

            // If either field lookup fails, the exception is thrown before a transaction is begun,
            // so nothing is added.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), so the
        // compiler sees the path end.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int argument is ignored; this public constructor only delegates to the private one,
         * and the static Companion field uses it with 0.
         */
        public Companion(int marker) {
            this();
        }
    }
}
