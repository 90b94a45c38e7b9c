/*
 * Holds the outcome of an owner login: a registration stage, whether EDD is required, and an
 * optional EDD deadline. equals, hashCode and toString cover all three fields, giving the class
 * value semantics. Companion.fromAppResult builds one from an AppResultPojo. It maps the status
 * string to a stage by exact name, and supplies defaults for missing or unknown values.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginOwnerResponse {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private final RegistrationStage registrationState;
   private final boolean eddRequired;
   /**
    * Null when the source result carried no deadline date string.
    */
   private final org.threeten.bp.LocalDate eddDeadline;

   public LoginOwnerResponse(RegistrationStage registrationState, boolean eddRequired, org.threeten.bp.LocalDate eddDeadline) {
      this.registrationState = registrationState;
      this.eddRequired = eddRequired;
      this.eddDeadline = eddDeadline;
   }

   public final RegistrationStage getRegistrationState() {
      return this.registrationState;
   }

   public final boolean getEddRequired() {
      return this.eddRequired;
   }

   public final org.threeten.bp.LocalDate getEddDeadline() {
      return this.eddDeadline;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LoginOwnerResponse)) {
         return false;
      }
      LoginOwnerResponse that = (LoginOwnerResponse)other;
      // Intrinsics.areEqual tolerates nulls, so two instances with null stages or null deadlines
      // compare equal on those fields.
      return Intrinsics.areEqual(this.registrationState, that.registrationState)
            && this.eddRequired == that.eddRequired
            && Intrinsics.areEqual(this.eddDeadline, that.eddDeadline);
   }

   @Override
   public int hashCode() {
      // Null fields contribute 0. For example, a stage hash h, eddRequired true and a null
      // deadline give (h*31 + 1)*31 + 0.
      int result = (this.registrationState != null ? this.registrationState.hashCode() : 0) * 31;
      result = (result + (this.eddRequired ? 1 : 0)) * 31;
      return result + (this.eddDeadline != null ? this.eddDeadline.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "LoginOwnerResponse(registrationState=" + this.registrationState + ", eddRequired=" + this.eddRequired + ", eddDeadline=" + this.eddDeadline + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Builds the response in three independent steps: status string to stage, nullable Boolean
       * to boolean, and optional date string to LocalDate via the given parser.
       */
      public final LoginOwnerResponse fromAppResult(AppResultPojo pojo, DateTimeFormatHelper dateTimeParser) {
         String customerStatus = pojo.getCustomerStatus();
         RegistrationStage defaultStage = RegistrationStage.NONE;
         RegistrationStage[] stages = RegistrationStage.values();
         int index = 0;

         // First stage whose name matches the customer status, if any
         RegistrationStage status;
         while(true) {
            if (index < stages.length) {
               RegistrationStage stage = stages[index];
               // The comparison is exact and case-sensitive. A null customerStatus matches no
               // constant, because name() is never null, so the scan ends with status null.
               if (!Intrinsics.areEqual(stage.name(), customerStatus)) {
                  ++index;
                  continue;
               }

               status = stage;
               break;
            }

            status = null;
            break;
         }

         // A missing or unrecognised status falls back to NONE, so the stage is never null.
         status = status != null?status:defaultStage;
         Boolean eddRequiredValue = pojo.getEddRequired();
         // A null eddRequired is treated as false.
         boolean eddRequired = eddRequiredValue != null?eddRequiredValue.booleanValue():false;
         String eddDeadlineDate = pojo.getEddDeadlineDate();
         // The parser is called only for a non-null string; with no date string the deadline stays
         // null.
         org.threeten.bp.LocalDate eddDeadline = eddDeadlineDate != null?dateTimeParser.parseLocalDate(eddDeadlineDate):null;
         return new LoginOwnerResponse(status, eddRequired, eddDeadline);
      }

      /**
       * The static Companion field calls this constructor with a null marker; it only delegates to
       * the private constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
