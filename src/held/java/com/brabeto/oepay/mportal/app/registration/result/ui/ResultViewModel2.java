/*
 * Backs the registration result screen with observable holders for loading and dismissal flags,
 * the result status, one-shot error and EDD events, a registration summary, a document stage, an
 * acknowledgement flag and a reference number. Each holder is read through its getter. loadData
 * starts the enquiry work in a coroutine that receives this view model. ResultStatus models the
 * possible outcomes as singleton subclasses, so a status can be checked by identity against each
 * INSTANCE. The static getRepository accessor lets code that holds this view model reach its
 * private repository.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.V;
import androidx.lifecycle.ViewModel;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.octopusframework.cardenquiry.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import com.brabeto.oepay.mportal.registration.data.RegistrationResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class ResultViewModel2 extends ViewModel {
  private V<Boolean> loading;
  private V<Boolean> dismissed;
  private RegistrationRepository repository;
  private V<ResultStatus> status;
  private SingleLiveEvent<ApplicationError> error;
  private androidx.lifecycle.T<RegistrationResult> summary;
  private LiveData<RegistrationStage> documents;
  private SingleLiveEvent<EddMode> eddEvent;
  private androidx.lifecycle.T<Boolean> acknowledged;
  private LiveData<Long> referenceNumber;

  /**
   * Starts the result enquiry as a coroutine in GlobalScope and passes this view model to the
   * suspend lambda. GlobalScope does not end with this view model's lifecycle, so the returned Job
   * is the only handle for cancelling or awaiting the work.
   */
  public final Job loadData() {
    // The two nulls and the mask 3 select the default context and start mode. The coroutine
    // therefore runs on GlobalScope's default dispatcher and is scheduled right away.
    return BuildersKt.launch$default(GlobalScope.INSTANCE, null, null, new EnquireResultSuspendLambda(this, null), 3, null);
  }

  public final V<ResultStatus> getStatus() {
    return this.status;
  }

  public final SingleLiveEvent<ApplicationError> getError() {
    return this.error;
  }

  public final V<Boolean> getLoading() {
    return this.loading;
  }

  public final V<Boolean> getDismissed() {
    return this.dismissed;
  }

  public final LiveData<Long> getReferenceNumber() {
    return this.referenceNumber;
  }

  public final androidx.lifecycle.T<RegistrationResult> getSummary() {
    return this.summary;
  }

  public final LiveData<RegistrationStage> getDocuments() {
    return this.documents;
  }

  public final SingleLiveEvent<EddMode> getEddEvent() {
    return this.eddEvent;
  }

  public final androidx.lifecycle.T<Boolean> getAcknowledged() {
    return this.acknowledged;
  }

  /**
   * A closed set of result outcomes. The base constructor is private or needs a marker argument,
   * and the subclasses are the eight nested singletons Processing, Unknown, Approved, Rejected,
   * Submitted, InProgress, Pending and Completed.
   */
  public static abstract class ResultStatus {

    public static final class Processing extends ResultStatus {
      public static final Processing INSTANCE;

      private Processing() {
        super(null);
      }

      static {
        // Each subclass constructor is private, so this static block creates the only Processing
        // object, and a status can be compared by identity. The same pattern holds for every other
        // status below.
        Processing processing = new Processing();
        INSTANCE = processing;
      }
    }

    public static final class Unknown extends ResultStatus {
      public static final Unknown INSTANCE;

      private Unknown() {
        super(null);
      }

      static {
        Unknown unknown = new Unknown();
        INSTANCE = unknown;
      }
    }

    public static final class Approved extends ResultStatus {
      public static final Approved INSTANCE;

      private Approved() {
        super(null);
      }

      static {
        Approved approved = new Approved();
        INSTANCE = approved;
      }
    }

    public static final class Rejected extends ResultStatus {
      public static final Rejected INSTANCE;

      private Rejected() {
        super(null);
      }

      static {
        Rejected rejected = new Rejected();
        INSTANCE = rejected;
      }
    }

    public static final class Submitted extends ResultStatus {
      public static final Submitted INSTANCE;

      private Submitted() {
        super(null);
      }

      static {
        Submitted submitted = new Submitted();
        INSTANCE = submitted;
      }
    }

    public static final class InProgress extends ResultStatus {
      public static final InProgress INSTANCE;

      private InProgress() {
        super(null);
      }

      static {
        InProgress inProgress = new InProgress();
        INSTANCE = inProgress;
      }
    }

    public static final class Pending extends ResultStatus {
      public static final Pending INSTANCE;

      private Pending() {
        super(null);
      }

      static {
        Pending pending = new Pending();
        INSTANCE = pending;
      }
    }

    public static final class Completed extends ResultStatus {
      public static final Completed INSTANCE;

      private Completed() {
        super(null);
      }

      static {
        Completed completed = new Completed();
        INSTANCE = completed;
      }
    }

    /**
     * Subclasses reach this constructor through the marker constructor below. Each nested subclass
     * shown passes null as the marker.
     */
    private ResultStatus() {
    }

    public ResultStatus(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Static accessor that reads the private repository field for code outside the class, given a
   * ResultViewModel2 reference, for example anything handed this view model as loadData does.
   */
  public static final RegistrationRepository getRepository(ResultViewModel2 resultViewModel) {
    return resultViewModel.repository;
  }
}
