/*
 * Declares the dialog operations the app needs, generic over the dialog type D; DialogModule binds
 * it for MaterialDialog through AppDialogs. Most builders take each text twice, as a String and as
 * an Integer resource id, plus optional callbacks that receive the dialog. The nested DefaultArgs
 * helpers fill in omitted arguments: each takes a bit mask in which the bit at a parameter's
 * position (1 for the first, 2 for the second, 4 for the third and so on) means use the default,
 * replaces those arguments with null, false or true, and forwards to the matching method on $this.
 * Every helper throws if its trailing handler argument is non-null.
 */
package com.brabeto.oepay.mportal.core.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;

import org.threeten.bp.LocalDate;

/**
 * D is bounded by android.app.Dialog, so every method here except createDatePickDialog and
 * askForBooleanWithDialog hands back a platform Dialog subtype.
 */
public interface DialogFactory<D extends Dialog> {
    /**
     * Has no parameters, so everything about the returned dialog is decided by the implementation.
     */
    D createEmptyDialog();

    /**
     * The most general builder: up to three buttons, each with a String label, an Integer resource
     * label and a callback given the dialog, plus flags for cancelling, modality, auto-dismiss and
     * cancel on outside touch, an onDismiss action and an onShow callback. Through DefaultArgs,
     * omitted flags become isCancelable false, isModal false, autoDismiss true and
     * cancelOnTouchOutside true, and every omitted reference becomes null.
     */
    D createBasicDialog(String title,
                        Integer titleRes,
                        String message,
                        Integer messageRes,
                        String positiveButton,
                        Integer positiveButtonRes,
                        Function1<? super D, Unit> callback,
                        String negativeButton,
                        Integer negativeButtonRes,
                        Function1<? super D, Unit> negativeCallback,
                        String neutralButton,
                        Integer neutralButtonRes,
                        Function1<? super D, Unit> neutralCallback,
                        boolean isCancelable,
                        boolean isModal,
                        boolean autoDismiss,
                        Function0<Unit> onDismiss,
                        Function1<? super D, Unit> onShow,
                        boolean cancelOnTouchOutside);

    /**
     * A two-callback variant with no button labels; when omitted through DefaultArgs, both
     * callbacks become null and isCancelable becomes true, the opposite of the createBasicDialog
     * default.
     */
    D createConfirmDialog(String title,
                          Integer titleRes,
                          String message,
                          Integer messageRes,
                          Function1<? super D, Unit> positiveCallback,
                          Function1<? super D, Unit> negativeCallback,
                          boolean isCancelable);

    /**
     * A single-callback dialog; through DefaultArgs an omitted isCancelable becomes true and
     * omitted texts and callback become null.
     */
    D createNotifyDialog(String title,
                         Integer titleRes,
                         String message,
                         Integer messageRes,
                         Function1<? super D, Unit> callback,
                         boolean isCancelable);

    /**
     * The positive callback is a Function2 that receives the dialog and a String, unlike the other
     * callbacks here, which receive the dialog alone; imeOptions is a collection of integers.
     * Through DefaultArgs an omitted isPassword becomes false and an omitted isCancelable becomes
     * true.
     */
    D createInputFieldDialog(String title,
                             Integer titleRes,
                             String message,
                             Integer messageRes,
                             Collection<Integer> imeOptions,
                             String hintText,
                             Integer hintRes,
                             String defaultValue,
                             Integer defaultValueRes,
                             boolean isPassword,
                             boolean isCancelable,
                             String positiveButton,
                             Integer positiveButtonRes,
                             kotlin.jvm.functions.Function2<? super D, ? super String, Unit> callback,
                             String negativeButton,
                             Integer negativeButtonRes,
                             Function1<? super D, Unit> negativeCallback);

    <T> D createItemPickDialog(String title,
                               Integer titleRes,
                               List<? extends Pair<? extends T, String>> items,
                               Function1<? super T, Unit> callback,
                               boolean isCancelable);

    /**
     * Unlike the other builders, message has only a String form, and both actions are Function0,
     * so neither receives the dialog; its DefaultArgs helper never replaces message.
     */
    D buildPermissionDeniedPermanentlyDialog(String message,
                                             Function0<Unit> onConfirm,
                                             Function0<Unit> onDismiss);

    /**
     * Takes only onDismiss, a Function0, so that action cannot see the dialog it belongs to.
     */
    D createCancellableDialog(Function0<Unit> onDismiss);

    /** The force-update dialog; its one button runs onUpdate (the store page). The caller shows it. */
    D createRateAppDialog(Function0<Unit> onUpdate);

    /**
     * Returns DialogFragment rather than D. fragmentManager has no default; the minimum, maximum and selected
     * dates may each be null.
     */
    DialogFragment createDatePickDialog(String title,
                             Integer titleRes,
                             LocalDate minDate,
                             LocalDate maxDate,
                             LocalDate selectedDate,
                             FragmentManager fragmentManager,
                             Function1<? super LocalDate, Unit> onDatePicked,
                             Function1<? super DialogFragment, Unit> callback,
                             boolean isCancelable);

    /**
     * Returns Object rather than D, and its callbacks take MaterialDialog instead of D. The answer goes
     * to onAnswer: the positive, negative and cancel handlers in this package resume with true,
     * false and null.
     */
    Object askForBooleanWithDialog(String title,
                                   Integer titleRes,
                                   String message,
                                   Integer messageRes,
                                   String positiveButton,
                                   Integer positiveButtonRes,
                                   Function1<? super MaterialDialog, Unit> positiveCallback,
                                   String negativeButton,
                                   Integer negativeButtonRes,
                                   Function1<? super MaterialDialog, Unit> negativeCallback,
                                   Continuation<? super Boolean> onAnswer);

    /**
     * A one-button dialog whose title image is given either as a Bitmap or as an Integer resource
     * id, alongside the usual String and resource pairs for title, message and button text.
     * Through DefaultArgs every omitted reference becomes null and isCancelable becomes true.
     */
    D createBannerConfirmDialog(Bitmap titleBitmap,
                                Integer titleBitmapRes,
                                String title,
                                Integer titleRes,
                                String message,
                                Integer messageRes,
                                String buttonText,
                                Integer buttonTextRes,
                                Function1<? super D, Unit> buttonAction,
                                boolean isCancelable);

    /**
     * Same options and defaults as createBasicDialog, but customView and customViewRes take the
     * place of the message, and its one callback, onShow, gets the dialog when it appears.
     */
    D createCustomLayoutDialog(String title,
                               Integer titleRes,
                               View customView,
                               Integer customViewRes,
                               String positiveButton,
                               Integer positiveButtonRes,
                               Function1<? super D, Unit> positiveCallback,
                               String negativeButton,
                               Integer negativeButtonRes,
                               Function1<? super D, Unit> negativeCallback,
                               String neutralButton,
                               Integer neutralButtonRes,
                               Function1<? super D, Unit> neutralCallback,
                               boolean isCancelable,
                               boolean isModal,
                               boolean autoDismiss,
                               Function1<? super D, Unit> onShow,
                               boolean cancelOnTouchOutside);

    /**
     * Static entry points for calls that leave arguments out; each one mirrors a single interface
     * method with the same parameters plus an int mask and an Object handler, and returns whatever
     * that method returns.
     */
    final class DefaultArgs {
        /**
         * Worked example: passing only title and message sets every bit from 1 to 262144 except 1
         * and 4, so mask = 524287 - 5 = 524282. The call then forwards title and message, nulls
         * every other reference, and sets isCancelable false, isModal false, autoDismiss true and
         * cancelOnTouchOutside true.
         */
        public static Dialog createBasicDialog$default(DialogFactory $this,
                                                       String title,
                                                       Integer titleRes,
                                                       String message,
                                                       Integer messageRes,
                                                       String positiveButton,
                                                       Integer positiveButtonRes,
                                                       Function1 callback,
                                                       String negativeButton,
                                                       Integer negativeButtonRes,
                                                       Function1 negativeCallback,
                                                       String neutralButton,
                                                       Integer neutralButtonRes,
                                                       Function1 neutralCallback,
                                                       boolean isCancelable,
                                                       boolean isModal,
                                                       boolean autoDismiss,
                                                       Function0 onDismiss,
                                                       Function1 onShow,
                                                       boolean cancelOnTouchOutside,
                                                       int mask,
                                                       Object handler) {
            // The check runs before the mask is read, so a non-null handler fails even when the
            // mask is zero and no defaults are needed.
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createBasicDialog");
            }
            // A set bit always overrides the passed value: with bit 8192 set, isCancelable is
            // false even if true was passed. Mask 0 forwards all nineteen arguments unchanged.
            return $this.createBasicDialog((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : titleRes, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : messageRes, (mask & 16) != 0 ? null : positiveButton, (mask & 32) != 0 ? null : positiveButtonRes, (mask & 64) != 0 ? null : callback, (mask & 128) != 0 ? null : negativeButton, (mask & 256) != 0 ? null : negativeButtonRes, (mask & 512) != 0 ? null : negativeCallback, (mask & 1024) != 0 ? null : neutralButton, (mask & 2048) != 0 ? null : neutralButtonRes, (mask & 4096) != 0 ? null : neutralCallback, (mask & 8192) != 0 ? false : isCancelable, (mask & 16384) != 0 ? false : isModal, (mask & 32768) != 0 ? true : autoDismiss, (mask & 65536) != 0 ? null : onDismiss, (mask & 131072) != 0 ? null : onShow, (mask & 262144) != 0 ? true : cancelOnTouchOutside);
        }

        /**
         * Bit 32 is the only bit here that yields a non-null default: mask 32 keeps all texts and
         * the callback as given but forces isCancelable to true.
         */
        public static Dialog createNotifyDialog$default(DialogFactory $this,
                                                        String title,
                                                        Integer titleRes,
                                                        String message,
                                                        Integer messageRes,
                                                        Function1 callback,
                                                        boolean isCancelable,
                                                        int mask,
                                                        Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createNotifyDialog");
            }
            // Only bits 1 through 32 are read, so any higher bits in the mask have no effect.
            return $this.createNotifyDialog((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : titleRes, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : messageRes, (mask & 16) != 0 ? null : callback, (mask & 32) != 0 ? true : isCancelable);
        }

        /**
         * Seven parameters map to bits 1 through 64; for instance, mask 48 (16 + 32) sets both
         * callbacks to null while keeping the texts and isCancelable as passed.
         */
        public static Dialog createConfirmDialog$default(DialogFactory $this,
                                                         String title,
                                                         Integer titleRes,
                                                         String message,
                                                         Integer messageRes,
                                                         Function1 positiveCallback,
                                                         Function1 negativeCallback,
                                                         boolean isCancelable,
                                                         int mask,
                                                         Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createConfirmDialog");
            }
            // Bit 64 turns isCancelable into true, matching createNotifyDialog and differing from
            // createBasicDialog.
            return $this.createConfirmDialog((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : titleRes, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : messageRes, (mask & 16) != 0 ? null : positiveCallback, (mask & 32) != 0 ? null : negativeCallback, (mask & 64) != 0 ? true : isCancelable);
        }

        /**
         * Seventeen mask bits, 1 through 65536, follow parameter order; mask 1536 (512 + 1024)
         * gives a non-password, cancelable dialog by forcing isPassword false and isCancelable
         * true while keeping every other argument.
         */
        public static Dialog createInputFieldDialog$default(DialogFactory $this,
                                                            String title,
                                                            Integer titleRes,
                                                            String message,
                                                            Integer messageRes,
                                                            Collection imeOptions,
                                                            String hintText,
                                                            Integer hintRes,
                                                            String defaultValue,
                                                            Integer defaultValueRes,
                                                            boolean isPassword,
                                                            boolean isCancelable,
                                                            String positiveButton,
                                                            Integer positiveButtonRes,
                                                            kotlin.jvm.functions.Function2 callback,
                                                            String negativeButton,
                                                            Integer negativeButtonRes,
                                                            Function1 negativeCallback,
                                                            int mask,
                                                            Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createInputFieldDialog");
            }
            // An omitted imeOptions becomes null rather than an empty collection, so
            // implementations receive null in that case.
            return $this.createInputFieldDialog((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : titleRes, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : messageRes, (mask & 16) != 0 ? null : imeOptions, (mask & 32) != 0 ? null : hintText, (mask & 64) != 0 ? null : hintRes, (mask & 128) != 0 ? null : defaultValue, (mask & 256) != 0 ? null : defaultValueRes, (mask & 512) != 0 ? false : isPassword, (mask & 1024) != 0 ? true : isCancelable, (mask & 2048) != 0 ? null : positiveButton, (mask & 4096) != 0 ? null : positiveButtonRes, (mask & 8192) != 0 ? null : callback, (mask & 16384) != 0 ? null : negativeButton, (mask & 32768) != 0 ? null : negativeButtonRes, (mask & 65536) != 0 ? null : negativeCallback);
        }

        /**
         * Ten bits, 1 through 512, cover title through negativeCallback; continuation has no bit
         * and is always forwarded. Mask 1008 (16 + 32 + 64 + 128 + 256 + 512) sets every button
         * label and callback to null, leaving only the title and message texts.
         */
        public static Object askForBooleanWithDialog$default(DialogFactory $this,
                                                             String title,
                                                             Integer titleRes,
                                                             String message,
                                                             Integer messageRes,
                                                             String positiveButton,
                                                             Integer positiveButtonRes,
                                                             Function1 positiveCallback,
                                                             String negativeButton,
                                                             Integer negativeButtonRes,
                                                             Function1 negativeCallback,
                                                             Continuation continuation,
                                                             int mask,
                                                             Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: askForBooleanWithDialog");
            }
            // The Object result from the implementation is returned unchanged to the caller.
            return $this.askForBooleanWithDialog((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : titleRes, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : messageRes, (mask & 16) != 0 ? null : positiveButton, (mask & 32) != 0 ? null : positiveButtonRes, (mask & 64) != 0 ? null : positiveCallback, (mask & 128) != 0 ? null : negativeButton, (mask & 256) != 0 ? null : negativeButtonRes, (mask & 512) != 0 ? null : negativeCallback, continuation);
        }

        /**
         * Bit 32 would fall on fragmentManager but is never read. Mask 28 (4 + 8 + 16) sets
         * minDate, maxDate and selectedDate to null while title, manager and callbacks pass
         * through, and bit 256 forces isCancelable to true.
         */
        public static DialogFragment createDatePickDialog$default(DialogFactory $this,
                                                       String title,
                                                       Integer titleRes,
                                                       LocalDate minDate,
                                                       LocalDate maxDate,
                                                       LocalDate selectedDate,
                                                       FragmentManager fragmentManager,
                                                       Function1 onDatePicked,
                                                       Function1 callback,
                                                       boolean isCancelable,
                                                       int mask,
                                                       Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createDatePickDialog");
            }
            return $this.createDatePickDialog((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : titleRes, (mask & 4) != 0 ? null : minDate, (mask & 8) != 0 ? null : maxDate, (mask & 16) != 0 ? null : selectedDate, fragmentManager, (mask & 64) != 0 ? null : onDatePicked, (mask & 128) != 0 ? null : callback, (mask & 256) != 0 ? true : isCancelable);
        }

        /**
         * Bits run from 1 through 512 in parameter order, starting with titleBitmap; mask 3 sets
         * both image forms to null, and bit 512 makes isCancelable true.
         */
        public static Dialog createBannerConfirmDialog$default(DialogFactory $this,
                                                               Bitmap titleBitmap,
                                                               Integer titleBitmapRes,
                                                               String title,
                                                               Integer titleRes,
                                                               String message,
                                                               Integer messageRes,
                                                               String buttonText,
                                                               Integer buttonTextRes,
                                                               Function1 buttonAction,
                                                               boolean isCancelable,
                                                               int mask,
                                                               Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createBannerConfirmDialog");
            }
            // Mask 0 forwards every argument as passed, including isCancelable.
            return $this.createBannerConfirmDialog((mask & 1) != 0 ? null : titleBitmap, (mask & 2) != 0 ? null : titleBitmapRes, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : titleRes, (mask & 16) != 0 ? null : message, (mask & 32) != 0 ? null : messageRes, (mask & 64) != 0 ? null : buttonText, (mask & 128) != 0 ? null : buttonTextRes, (mask & 256) != 0 ? null : buttonAction, (mask & 512) != 0 ? true : isCancelable);
        }

        /**
         * Only bits 1, 2 and 16 are read, for title, titleRes and isCancelable; items and callback
         * are always forwarded, so a mask of 4 or 8 changes nothing.
         */
        public static Dialog createItemPickDialog$default(DialogFactory $this,
                                                          String title,
                                                          Integer titleRes,
                                                          List items,
                                                          Function1 callback,
                                                          boolean isCancelable,
                                                          int mask,
                                                          Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createItemPickDialog");
            }
            // With mask 16 the dialog is built cancelable whatever isCancelable was passed.
            return $this.createItemPickDialog((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : titleRes, items, callback, (mask & 16) != 0 ? true : isCancelable);
        }

        /**
         * Bit positions match createBasicDialog up to 32768, but with no onDismiss parameter the
         * last ones shift: 65536 sets onShow to null and 131072 forces cancelOnTouchOutside to
         * true.
         */
        public static Dialog createCustomLayoutDialog$default(DialogFactory $this,
                                                              String title,
                                                              Integer titleRes,
                                                              View customView,
                                                              Integer customViewRes,
                                                              String positiveButton,
                                                              Integer positiveButtonRes,
                                                              Function1 positiveCallback,
                                                              String negativeButton,
                                                              Integer negativeButtonRes,
                                                              Function1 negativeCallback,
                                                              String neutralButton,
                                                              Integer neutralButtonRes,
                                                              Function1 neutralCallback,
                                                              boolean isCancelable,
                                                              boolean isModal,
                                                              boolean autoDismiss,
                                                              Function1 onShow,
                                                              boolean cancelOnTouchOutside,
                                                              int mask,
                                                              Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createCustomLayoutDialog");
            }
            return $this.createCustomLayoutDialog((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : titleRes, (mask & 4) != 0 ? null : customView, customViewRes, (mask & 16) != 0 ? null : positiveButton, (mask & 32) != 0 ? null : positiveButtonRes, (mask & 64) != 0 ? null : positiveCallback, (mask & 128) != 0 ? null : negativeButton, (mask & 256) != 0 ? null : negativeButtonRes, (mask & 512) != 0 ? null : negativeCallback, (mask & 1024) != 0 ? null : neutralButton, (mask & 2048) != 0 ? null : neutralButtonRes, (mask & 4096) != 0 ? null : neutralCallback, (mask & 8192) != 0 ? false : isCancelable, (mask & 16384) != 0 ? false : isModal, (mask & 32768) != 0 ? true : autoDismiss, (mask & 65536) != 0 ? null : onShow, (mask & 131072) != 0 ? true : cancelOnTouchOutside);
        }

        /**
         * message takes no bit and is always forwarded; bit 2 sets onConfirm to null and bit 4
         * sets onDismiss to null, so mask 6 leaves only the message.
         */
        public static Dialog buildPermissionDeniedPermanentlyDialog$default(DialogFactory $this,
                                                                           String message,
                                                                           Function0 onConfirm,
                                                                           Function0 onDismiss,
                                                                           int mask,
                                                                           Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: buildPermissionDeniedPermanentlyDialog");
            }
            // Since only bits 2 and 4 are read, mask 1 behaves exactly like mask 0.
            return $this.buildPermissionDeniedPermanentlyDialog(message, (mask & 2) != 0 ? null : onConfirm, (mask & 4) != 0 ? null : onDismiss);
        }
    }
}
