/*
 * Review card for business owner information. The constructor inflates the layout and caches a
 * title, an edit button and eleven review items, and the setters write the supplied text into
 * them. The two other-document items hide themselves when given null. The residential address is
 * built from up to four parts into one multi-line string. Clicking the edit button runs the
 * callback given to setOnEditClickListener through BusinessEditClickListener, which ignores a null
 * callback.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BusinessInformationView extends RelativeLayout {
    private final TextView businessTitleView;
    private final TextView editButton;
    /**
     * Each field is bound once in the constructor and never replaced. The two other-document items
     * are the only ones whose visibility the setters change.
     */
    private final RegistrationReviewItemView otherDocumentNumberItem;
    private final RegistrationReviewItemView otherDocumentDateItem;
    private final RegistrationReviewItemView englishSurnameItem;
    private final RegistrationReviewItemView englishGivenNameItem;
    private final RegistrationReviewItemView genderItem;
    private final RegistrationReviewItemView chineseNameItem;
    private final RegistrationReviewItemView documentTypeItem;
    private final RegistrationReviewItemView nationalityItem;
    private final RegistrationReviewItemView documentNumberItem;
    private final RegistrationReviewItemView dateOfBirthItem;
    private final RegistrationReviewItemView residentialAddressItem;

    public BusinessInformationView(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The layout is attached to this view, so each findViewById below searches its children.
        // Every lookup must find its id or the non-null check throws, and each cast assumes the id
        // names that view type.
        LayoutInflater.from(getContext()).inflate(R.layout.view_reigstration_review_business_information, this, true);

        View findViewById = findViewById(R.id.textview_title);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.textview_title)");
        businessTitleView = (TextView)findViewById;
        findViewById = findViewById(R.id.button_edit);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.button_edit)");
        editButton = (TextView)findViewById;
        findViewById = findViewById(R.id.reviewitem_other_document_number);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.review\u2026em_other_document_number)");
        otherDocumentNumberItem = (RegistrationReviewItemView)findViewById;
        findViewById = findViewById(R.id.reviewitem_other_document_date);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.reviewitem_other_document_date)");
        otherDocumentDateItem = (RegistrationReviewItemView)findViewById;
        findViewById = findViewById(R.id.reviewitem_english_surname);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.reviewitem_english_surname)");
        englishSurnameItem = (RegistrationReviewItemView)findViewById;
        findViewById = findViewById(R.id.reviewitem_english_given_name);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.reviewitem_english_given_name)");
        englishGivenNameItem = (RegistrationReviewItemView)findViewById;
        findViewById = findViewById(R.id.reviewitem_gender);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.reviewitem_gender)");
        genderItem = (RegistrationReviewItemView)findViewById;
        findViewById = findViewById(R.id.reviewitem_chinese_full_name);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.reviewitem_chinese_full_name)");
        chineseNameItem = (RegistrationReviewItemView)findViewById;
        findViewById = findViewById(R.id.reviewitem_document_type);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.reviewitem_document_type)");
        documentTypeItem = (RegistrationReviewItemView)findViewById;
        findViewById = findViewById(R.id.reviewitem_nationality);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.reviewitem_nationality)");
        nationalityItem = (RegistrationReviewItemView)findViewById;
        findViewById = findViewById(R.id.reviewitem_document_number);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.reviewitem_document_number)");
        documentNumberItem = (RegistrationReviewItemView)findViewById;
        findViewById = findViewById(R.id.reviewitem_date_of_birth);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.reviewitem_date_of_birth)");
        dateOfBirthItem = (RegistrationReviewItemView)findViewById;
        findViewById = findViewById(R.id.reviewitem_residential_address);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.reviewitem_residential_address)");
        residentialAddressItem = (RegistrationReviewItemView)findViewById;
    }

    /**
     * Type and number are written in one call, so one call always updates both items together.
     */
    public final void setDocumentTypeAndNumber(String documentType, String documentNumber) {
        documentTypeItem.setContentText(documentType);
        documentNumberItem.setContentText(documentNumber);
    }

    /**
     * Takes the given name first and the surname second; swapping the arguments would put each
     * name in the other item.
     */
    public final void setEnglishName(String givenName, String surname) {
        englishGivenNameItem.setContentText(givenName);
        englishSurnameItem.setContentText(surname);
    }

    public final void setChineseName(String str) {
        chineseNameItem.setContentText(str);
    }

    public final void setDateOfBirth(String str) {
        dateOfBirthItem.setContentText(str);
    }

    public final void setGender(String str) {
        genderItem.setContentText(str);
    }

    public final void setNationality(String str) {
        nationalityItem.setContentText(str);
    }

    public final void setOtherDocumentDate(String str) {
        // 8 is View.GONE and 0 is View.VISIBLE. A null date hides the row, while any non-null
        // string, even an empty one, shows it.
        otherDocumentDateItem.setVisibility(str == null ? 8 : 0);
        otherDocumentDateItem.setContentText(str);
    }

    public final void setOtherDocumentNumber(String str) {
        // Follows the same rule as the date: null hides the number row instead of showing an empty
        // value.
        otherDocumentNumberItem.setVisibility(str == null ? 8 : 0);
        otherDocumentNumberItem.setContentText(str);
    }

    public final void setTitle(String title) {
        // title must be non-null; unlike the other setters here, a null title throws.
        Intrinsics.checkParameterIsNotNull(title, "title");
        businessTitleView.setText(title);
    }

    /**
     * Takes four address parts in display order, and any of them may be null.
     */
    public final void setResidentialAddress(String str, String str2, String str3, String str4) {
        // Skips missing and empty lines and shows the rest one per line
        Iterable lines = CollectionsKt.listOfNotNull(new String[]{str, str2, str3, str4});
        // This filter is still needed because listOfNotNull drops only nulls, so empty strings
        // would otherwise become blank lines.
        Collection collection = new ArrayList<>();
        for (Object line : lines) {
            if (((String) line).length() > 0) {
                collection.add(line);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker is never used. For the parts
        // "Unit 5", "", null and "Town", the result is "Unit 5" and "Town" joined by a newline.
        // All-null or all-empty input gives an empty string.
        String address = CollectionsKt.joinToString(collection, "\n", "", "", -1, "...", null);
        residentialAddressItem.setContentText(address);
    }

    /**
     * The callback is not null-checked here; BusinessEditClickListener checks it when the button
     * is clicked.
     */
    public final void setOnEditClickListener(Function0<Unit> onEditClick) {
        editButton.setOnClickListener(new BusinessEditClickListener(onEditClick));
    }
}
