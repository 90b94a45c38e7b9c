/*
 * Describes what the reader's screen should show for each stage of a transaction. Every screen
 * object carries the app language, and getScreenDisplayParams builds a ScreenDisplayParams from an
 * integer, an optional beep mode, four LED flags and a list of ScreenElement rows. Text screens
 * send a short code string picked by English or Chinese and throw for any other language, while
 * the display and completion screens build QR, currency and amount rows from the values they were
 * constructed with. Equality compares the language plus any carried values.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.oepay.mportal.core.bluetooth.ScreenElement.Alignment;
import com.brabeto.oepay.mportal.core.bluetooth.ScreenElement.ElementType;
import com.brabeto.oepay.mportal.core.bluetooth.ScreenElement.Zoom;
import com.brabeto.oepay.mportal.core.locale.Language2;

import java.math.BigDecimal;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BluetoothReaderScreen
{
  /**
   * The language chosen at construction; subclasses read it through getLanguage() to pick between
   * language-specific code strings, and every equals override compares it.
   */
  private final Language2 language;
  
  public final Language2 getLanguage()
  {
    return language;
  }
  
  /**
   * Returns the integer, beep mode, LED flags and element list the reader should render for this
   * screen.
   */
  public abstract ScreenDisplayParams getScreenDisplayParams();
  
  /**
   * Private, so only the nested classes below can extend this type, which keeps the set of screens
   * closed.
   */
  private BluetoothReaderScreen(Language2 appLanguage)
  {
    language = appLanguage;
  }
  
  public static final class Welcome
    extends BluetoothReaderScreen
  {
    @Override
    public ScreenDisplayParams getScreenDisplayParams()
    {
      // Welcome uses the fixed code "003" whatever the language, so two Welcome screens in
      // different languages render identically yet still compare unequal.
      ScreenElement elem = new ScreenElement(ElementType.ElementTypeTwo.INSTANCE, Zoom.ZoomOne.INSTANCE, 0, 0, Alignment.AlignmentOne.INSTANCE, "003");
      List list = CollectionsKt.listOf(elem);
      // No beep mode is passed (null) and all four LED flags are off.
      return new ScreenDisplayParams(0, null, new ScreenDisplayParams.LedState(false, false, false, false), list);
    }
    
    @Override
    public boolean equals(Object other)
    {
      return ((other instanceof Welcome)) && (Intrinsics.areEqual(((Welcome)other).getLanguage(), getLanguage()));
    }
    
    @Override
    public int hashCode()
    {
      // Hashing by class gives every Welcome the same hash, which stays consistent with equals
      // because equals only adds a language check on top.
      return Welcome.class.hashCode();
    }
    
    public Welcome(Language2 appLanguage)
    {
      super(appLanguage);
    }
  }
  
  public static final class TransactionTapAgain
    extends BluetoothReaderScreen
  {
    @Override
    public ScreenDisplayParams getScreenDisplayParams()
    {
      Language2 language = getLanguage();
      String code;
      // English picks "015" and Chinese "014"; any other Language2 value, null included, falls
      // through to NoWhenBranchMatchedException.
      if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
        code = "015";
      } else if (Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
        code = "014";
      } else {
        throw new NoWhenBranchMatchedException();
      }
      ScreenElement elem = new ScreenElement(ElementType.ElementTypeTwo.INSTANCE, Zoom.ZoomOne.INSTANCE, 0, 0, Alignment.AlignmentOne.INSTANCE, code);
      List list = CollectionsKt.listOf(elem);
      // Beep is explicitly off and only the fourth LED flag is set.
      return new ScreenDisplayParams(0, ScreenDisplayParams.BeepMode.BeepOff.INSTANCE, new ScreenDisplayParams.LedState(false, false, false, true), list);
    }
    
    @Override
    public boolean equals(Object other)
    {
      return ((other instanceof TransactionTapAgain)) && (Intrinsics.areEqual(((TransactionTapAgain)other).getLanguage(), getLanguage()));
    }
    
    @Override
    public int hashCode()
    {
      return super.hashCode();
    }
    
    public TransactionTapAgain(Language2 appLanguage)
    {
      super(appLanguage);
    }
  }
  
  /**
   * Screen showing a QR code, with an HKD amount beneath it when one is given.
   */
  public static final class TransactionDisplay
    extends BluetoothReaderScreen
  {
    /**
     * Optional: null switches the layout to a QR-only screen with no currency or amount rows.
     */
    private final BigDecimal amount;
    private final String qrCode;
    
    public final BigDecimal getAmount()
    {
      return amount;
    }
    
    public final String getQrCode()
    {
      return qrCode;
    }
    
    @Override
    public ScreenDisplayParams getScreenDisplayParams()
    {
      Object img3;
      // With an amount, three elements go out in order: the QR code at (0, 50), a fixed "HKD"
      // label at (0, 4) and the formatDecimal text at (0, 18) with ZoomTwo.
      if (amount != null)
      {
        ScreenElement.ElementType.ElementTypeOne qrCodeType = ElementType.ElementTypeOne.INSTANCE;
        ScreenElement.Zoom.ZoomOne qrCodeZoom = Zoom.ZoomOne.INSTANCE;
        ScreenElement.Alignment.AlignmentOne qrCodeAlignment = Alignment.AlignmentOne.INSTANCE;
        String qrText = qrCode;
        ScreenElement img1 = new ScreenElement(qrCodeType, qrCodeZoom, 0, 50, qrCodeAlignment, qrText);
        ScreenElement.ElementType.ElementTypeZero currencyType = ElementType.ElementTypeZero.INSTANCE;
        ScreenElement.Zoom.ZoomOne currencyZoom = Zoom.ZoomOne.INSTANCE;
        ScreenElement.Alignment.AlignmentOne currencyAlignment = Alignment.AlignmentOne.INSTANCE;
        ScreenElement android = new ScreenElement(currencyType, currencyZoom, 0, 4, currencyAlignment, "HKD");
        ScreenElement.ElementType.ElementTypeZero amountType = ElementType.ElementTypeZero.INSTANCE;
        ScreenElement.Zoom.ZoomTwo amountZoom = Zoom.ZoomTwo.INSTANCE;
        ScreenElement.Alignment.AlignmentOne amountAlignment = Alignment.AlignmentOne.INSTANCE;
        String amountText = FormatHelper.formatDecimal(amount);
        ScreenElement img2 = new ScreenElement(amountType, amountZoom, 0, 18, amountAlignment, amountText);
        // Every slot is non-null in this branch, so listOfNotNull keeps all three in their order.
        img3 = CollectionsKt.listOfNotNull(new ScreenElement[] { img1, android, img2 });
      }
      else
      {
        ScreenElement.ElementType.ElementTypeOne qrCodeOnlyType = ElementType.ElementTypeOne.INSTANCE;
        ScreenElement.Zoom.ZoomOne qrCodeOnlyZoom = Zoom.ZoomOne.INSTANCE;
        ScreenElement.Alignment.AlignmentOne qrCodeOnlyAlignment = Alignment.AlignmentOne.INSTANCE;
        String qrOnlyText = qrCode;
        // Without an amount the QR code is placed at (0, 30) instead of (0, 50).
        ScreenElement img4 = new ScreenElement(qrCodeOnlyType, qrCodeOnlyZoom, 0, 30, qrCodeOnlyAlignment, qrOnlyText);
        // The two empty slots are dropped, so the reader gets the QR code alone.
        img3 = CollectionsKt.listOfNotNull(new ScreenElement[] { img4, null, null });
      }
      BigDecimal img5 = amount;
      Object ledState;
      // The third LED is set only for a non-null amount unequal to BigDecimal.ZERO; areEqual goes
      // through BigDecimal.equals, which also compares scale, so an amount of 0.00 counts as
      // unequal and sets it.
      if ((img5 != null) && (!Intrinsics.areEqual(img5, BigDecimal.ZERO)))
      {
        ledState = new ScreenDisplayParams.LedState(false, false, true, false);
      }
      else
      {
        ledState = new ScreenDisplayParams.LedState(false, false, false, false);
      }
      // Passes 0 and no beep mode, like the plain text screens.
      return new ScreenDisplayParams(0, null, (ScreenDisplayParams.LedState)ledState, (List)img3);
    }
    
    @Override
    public boolean equals(Object other)
    {
      if ((other instanceof TransactionDisplay))
      {
        TransactionDisplay otherDisplay = (TransactionDisplay)other;
        // Language, QR text and amount must all match; amounts are compared with
        // BigDecimal.equals, so 5.0 and 5.00 make different screens.
        return ((Intrinsics.areEqual(otherDisplay.getLanguage(), getLanguage())) && (Intrinsics.areEqual(otherDisplay.qrCode, qrCode)) && (Intrinsics.areEqual(otherDisplay.amount, amount)));
      }
      return false;
    }
    
    @Override
    public int hashCode()
    {
      // Example: a qrCode hashing to h with a null amount gives h * 31; language is left out, so
      // screens differing only in language share a hash but stay unequal.
      return qrCode.hashCode() * 31 + (amount != null ? amount.hashCode() : 0);
    }
    
    /**
     * Argument order is language, QR text, then amount.
     */
    public TransactionDisplay(Language2 appLanguage, String qrCode, BigDecimal amount)
    {
      super(appLanguage);
      this.qrCode = qrCode;
      this.amount = amount;
    }
  }
  
  public static final class TransactionCardReading
    extends BluetoothReaderScreen
  {
    @Override
    public ScreenDisplayParams getScreenDisplayParams()
    {
      Language2 language = getLanguage();
      String code;
      // English picks "019" and Chinese "018"; any other value throws
      // NoWhenBranchMatchedException.
      if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
        code = "019";
      } else if (Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
        code = "018";
      } else {
        throw new NoWhenBranchMatchedException();
      }
      ScreenElement elem = new ScreenElement(ElementType.ElementTypeTwo.INSTANCE, Zoom.ZoomOne.INSTANCE, 0, 0, Alignment.AlignmentOne.INSTANCE, code);
      List list = CollectionsKt.listOf(elem);
      // No beep mode and all LED flags off, the same signals as Welcome.
      return new ScreenDisplayParams(0, null, new ScreenDisplayParams.LedState(false, false, false, false), list);
    }
    
    @Override
    public boolean equals(Object other)
    {
      return ((other instanceof TransactionCardReading)) && (Intrinsics.areEqual(((TransactionCardReading)other).getLanguage(), getLanguage()));
    }
    
    @Override
    public int hashCode()
    {
      return super.hashCode();
    }
    
    public TransactionCardReading(Language2 appLanguage)
    {
      super(appLanguage);
    }
  }
  
  public static final class TransactionInsufficientRv
    extends BluetoothReaderScreen
  {
    @Override
    public ScreenDisplayParams getScreenDisplayParams()
    {
      Language2 language = getLanguage();
      String code;
      // English picks "017" and Chinese "016"; any other value throws.
      if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
        code = "017";
      } else if (Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
        code = "016";
      } else {
        throw new NoWhenBranchMatchedException();
      }
      ScreenElement elem = new ScreenElement(ElementType.ElementTypeTwo.INSTANCE, Zoom.ZoomOne.INSTANCE, 0, 0, Alignment.AlignmentOne.INSTANCE, code);
      List list = CollectionsKt.listOf(elem);
      // Uses the same beep and LED signals as the tap-again screen, so only the code string tells
      // the two apart.
      return new ScreenDisplayParams(0, ScreenDisplayParams.BeepMode.BeepOff.INSTANCE, new ScreenDisplayParams.LedState(false, false, false, true), list);
    }
    
    @Override
    public boolean equals(Object other)
    {
      return ((other instanceof TransactionInsufficientRv)) && (Intrinsics.areEqual(((TransactionInsufficientRv)other).getLanguage(), getLanguage()));
    }
    
    @Override
    public int hashCode()
    {
      // A class-based hash gives every instance the same value, consistent with equals, which adds
      // only a language check.
      return TransactionInsufficientRv.class.hashCode();
    }
    
    public TransactionInsufficientRv(Language2 appLanguage)
    {
      super(appLanguage);
    }
  }
  
  public static final class TransactionCancelled
    extends BluetoothReaderScreen
  {
    @Override
    public ScreenDisplayParams getScreenDisplayParams()
    {
      Language2 language = getLanguage();
      String code;
      // English picks "013" and Chinese "012"; any other value throws.
      if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
        code = "013";
      } else if (Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
        code = "012";
      } else {
        throw new NoWhenBranchMatchedException();
      }
      ScreenElement elem = new ScreenElement(ElementType.ElementTypeTwo.INSTANCE, Zoom.ZoomOne.INSTANCE, 0, 0, Alignment.AlignmentOne.INSTANCE, code);
      List list = CollectionsKt.listOf(elem);
      // No beep mode and all LED flags off.
      return new ScreenDisplayParams(0, null, new ScreenDisplayParams.LedState(false, false, false, false), list);
    }
    
    @Override
    public boolean equals(Object other)
    {
      return ((other instanceof TransactionCancelled)) && (Intrinsics.areEqual(((TransactionCancelled)other).getLanguage(), getLanguage()));
    }
    
    public TransactionCancelled(Language2 appLanguage)
    {
      super(appLanguage);
    }
  }
  
  /**
   * Completion screen with a language-specific header, the paid amount and the rv value.
   */
  public static final class TransactionComplete
    extends BluetoothReaderScreen
  {
    /**
     * Paid amount, shown on the second row after a "- " prefix.
     */
    private final BigDecimal amount;
    /**
     * Value shown on the last row, formatted like the amount but without the prefix.
     */
    private final BigDecimal rv;
    
    public final BigDecimal getAmount()
    {
      return amount;
    }
    
    public final BigDecimal getRv()
    {
      return rv;
    }
    
    @Override
    public ScreenDisplayParams getScreenDisplayParams()
    {
      Language2 language = getLanguage();
      String code;
      // English picks "005" and Chinese "004" for the header row at (0, 0); any other value
      // throws.
      if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
        code = "005";
      } else if (Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
        code = "004";
      } else {
        throw new NoWhenBranchMatchedException();
      }
      ScreenElement.ElementType.ElementTypeTwo headerType = ElementType.ElementTypeTwo.INSTANCE;
      ScreenElement.Zoom.ZoomOne headerZoom = Zoom.ZoomOne.INSTANCE;
      ScreenElement.Alignment.AlignmentOne headerAlignment = Alignment.AlignmentOne.INSTANCE;
      ScreenElement header = new ScreenElement(headerType, headerZoom, 0, 0, headerAlignment, code);
      ScreenElement.ElementType.ElementTypeZero amountType = ElementType.ElementTypeZero.INSTANCE;
      ScreenElement.Zoom.ZoomOne amountZoom = Zoom.ZoomOne.INSTANCE;
      ScreenElement.Alignment.AlignmentOne amountAlignment = Alignment.AlignmentOne.INSTANCE;
      BigDecimal paidAmount = amount;
      // The amount is formatted with formatHKDDecimal and then prefixed, so formatted text X is
      // sent as "- X" at (0, 86); rv follows at (0, 128).
      String id2 = "- " + FormatHelper.formatHKDDecimal(paidAmount);
      ScreenElement amountRow = new ScreenElement(amountType, amountZoom, 0, 86, amountAlignment, id2);
      ScreenElement.ElementType.ElementTypeZero rvType = ElementType.ElementTypeZero.INSTANCE;
      ScreenElement.Zoom.ZoomOne rvZoom = Zoom.ZoomOne.INSTANCE;
      ScreenElement.Alignment.AlignmentOne rvAlignment = Alignment.AlignmentOne.INSTANCE;
      String id1 = FormatHelper.formatHKDDecimal(rv);
      ScreenElement rvRow = new ScreenElement(rvType, rvZoom, 0, 128, rvAlignment, id1);
      List list = CollectionsKt.listOf(new ScreenElement[] { header, amountRow, rvRow });
      ScreenDisplayParams.BeepMode.BeepOn beepMode = ScreenDisplayParams.BeepMode.BeepOn.INSTANCE;
      ScreenDisplayParams.LedState ledState = new ScreenDisplayParams.LedState(false, false, true, false);
      // Among the screens that build parameters, this is the only one that passes 20 rather than 0
      // and turns the beep on, alongside the third LED.
      return new ScreenDisplayParams(20, beepMode, ledState, list);
    }
    
    @Override
    public boolean equals(Object other)
    {
      if ((other instanceof TransactionComplete))
      {
        TransactionComplete otherComplete = (TransactionComplete)other;
        // Language, amount and rv must all match; BigDecimal.equals makes scale significant, so
        // 1.0 and 1.00 differ.
        return ((Intrinsics.areEqual(otherComplete.getLanguage(), getLanguage())) && (Intrinsics.areEqual(otherComplete.amount, amount)) && (Intrinsics.areEqual(otherComplete.rv, rv)));
      }
      return false;
    }
    
    @Override
    public int hashCode()
    {
      // Combines the two values as amount.hashCode() * 31 + rv.hashCode(); language is not
      // included.
      return amount.hashCode() * 31 + rv.hashCode();
    }
    
    /**
     * Argument order is language, paid amount, then rv.
     */
    public TransactionComplete(Language2 appLanguage, BigDecimal amount, BigDecimal rv)
    {
      super(appLanguage);
      this.amount = amount;
      this.rv = rv;
    }
  }
  
  public static final class ConnectionFailure
    extends BluetoothReaderScreen
  {
    @Override
    public ScreenDisplayParams getScreenDisplayParams()
    {
      throw new NotImplementedError("An operation is not implemented: not implemented");
    }
    
    public ConnectionFailure(Language2 appLanguage)
    {
      super(appLanguage);
    }
  }
  
  public static final class ConnectionSuccess
    extends BluetoothReaderScreen
  {
    @Override
    public ScreenDisplayParams getScreenDisplayParams()
    {
      throw new NotImplementedError("An operation is not implemented: not implemented");
    }
    
    public ConnectionSuccess(Language2 appLanguage)
    {
      super(appLanguage);
    }
  }
  
  public static final class Updating
    extends BluetoothReaderScreen
  {
    @Override
    public ScreenDisplayParams getScreenDisplayParams()
    {
      throw new NotImplementedError("An operation is not implemented: not implemented");
    }
    
    public Updating(Language2 appLanguage)
    {
      super(appLanguage);
    }
  }
  
  public static final class WaitingForConnection
    extends BluetoothReaderScreen
  {
    @Override
    public ScreenDisplayParams getScreenDisplayParams()
    {
      throw new NotImplementedError("An operation is not implemented: not implemented");
    }
    
    public WaitingForConnection(Language2 appLanguage)
    {
      super(appLanguage);
    }
  }
}
