/*
 * View model for the registration steps. It keeps the merchant's business category and the current
 * RegistrationStage as LiveData, and it derives five booleans telling whether the selected step
 * has reached numbers 1 to 5. Each boolean is a map over the navigator's selection, so all of them
 * update whenever the selection changes. Loading and refreshing of state run as coroutines, either
 * launched in the view model's scope or awaited on the main dispatcher by suspend callers.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.cache.CacheBase;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

/**
 * The navigator's selection holds RegistrationStep values, so the step numbers declared below
 * decide which reached flags are true.
 */
public final class RegistrationViewModel extends RegistrationStepNavigator<RegistrationViewModel.RegistrationStep> {
	private final RegistrationRepository repository;
	/**
	 * Starts empty; observers receive nothing until a category is set.
	 */
	private final MutableLiveData<MerchantCategory> businessCategory = new MutableLiveData<>();
	/**
	 * Starts empty; CurrentStepSupplier throws if asked for a step while it is still empty.
	 */
	private final MutableLiveData<RegistrationStage> stage = new MutableLiveData<>();
	/**
	 * Each stepNReached is true once the selected step's number is at least N; with
	 * BusinessOwnerStep (4) selected, steps 1 to 4 are true and step 5 is false.
	 */
	private final LiveData<Boolean> step1Reached;
	private final LiveData<Boolean> step2Reached;
	private final LiveData<Boolean> step3Reached;
	private final LiveData<Boolean> step4Reached;
	private final LiveData<Boolean> step5Reached;

	public RegistrationViewModel(AndroidApplication app, RegistrationRepository repository) {
		super(app);
		Intrinsics.checkParameterIsNotNull(app, "app");
		Intrinsics.checkParameterIsNotNull(repository, "repository");
		this.repository = repository;

		// Transformations.map computes only while its result is observed, so each flag stays unset
		// until a screen observes it.
		LiveData data = Transformations.map(this.getSelection(), Step1ReachedMapper.INSTANCE);
		// Throws if the mapping returned null, before the field is assigned.
		Intrinsics.checkExpressionValueIsNotNull(data, "Transformations.map(curr\u2026 null && it.number >= 1 }");
		this.step1Reached = data;

		data = Transformations.map(this.getSelection(), Step2ReachedMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(data, "Transformations.map(curr\u2026 null && it.number >= 2 }");
        this.step2Reached = data;

		data = Transformations.map(this.getSelection(), Step3ReachedMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(data, "Transformations.map(curr\u2026 null && it.number >= 3 }");
        this.step3Reached = data;

		data = Transformations.map(this.getSelection(), ThresholdPredicate.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(data, "Transformations.map(curr\u2026 null && it.number >= 4 }");
        this.step4Reached = data;

		data = Transformations.map(this.getSelection(), Step5ReachedMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(data, "Transformations.map(curr\u2026 null && it.number >= 5 }");
        this.step5Reached = data;
	}

	/**
	 * Static accessor that lets code outside the class reach the private repository.
	 */
	public static final RegistrationRepository getRepository(RegistrationViewModel viewModel) {

		return viewModel.repository;
	}

	/**
	 * Suspends the caller while the registration-state coroutine runs on the main dispatcher; it
	 * returns COROUTINE_SUSPENDED when paused and otherwise Unit, discarding the coroutine's own
	 * result.
	 */
	final Object loadRegistrationState(Continuation<? super Unit> completion) {
		Object result = BuildersKt.withContext(Dispatchers.getMain(), (scope, continuation) -> RegistrationStateCoroutineKt.registrationStateCoroutine(this, continuation), completion);
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
		else return Unit.INSTANCE;
	}

	public final LiveData<Boolean> getStep1Reached() {
		return this.step1Reached;
	}

	public final LiveData<Boolean> getStep5Reached() {
		return this.step5Reached;
	}

	public final MutableLiveData<MerchantCategory> getBusinessCategory() {
		return this.businessCategory;
	}

	public final LiveData<Boolean> getStep2Reached() {
		return this.step2Reached;
	}

	public final LiveData<Boolean> getStep3Reached() {
		return this.step3Reached;
	}

	public final MutableLiveData<RegistrationStage> getStage() {
		return this.stage;
	}

	public final LiveData<Boolean> getStep4Reached() {
		return this.step4Reached;
	}

	/**
	 * The page-setup coroutine is launched in the view-model scope and no Job is returned, so
	 * callers cannot wait for it; it is cancelled when the view model is cleared.
	 */
	public void initPages() {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				(scope, continuation) -> InitPagesCoroutineKt.initPagesCoroutine(this, continuation));
	}

	/**
	 * Unlike initPages, it returns the Job so a caller can join or cancel the refresh, which runs
	 * on the main dispatcher.
	 */
	public final Job refreshRegistrationState() {
		Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
				(scope, continuation) -> RefreshRegistrationStateCoroutineKt.refreshRegistrationStateCoroutine(this, continuation));
		return job;
	}

	/**
	 * Same pattern as loadRegistrationState, but it awaits the business-category coroutine.
	 */
	final Object loadBusinessCategory(Continuation<? super Unit> completion) {
		Object result = BuildersKt.withContext(Dispatchers.getMain(), (scope, continuation) -> BusinessCategoryCoroutineKt.businessCategoryCoroutine(this, continuation), completion);
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
		else return Unit.INSTANCE;
	}

	/**
	 * Base of the five step singletons. number orders them from InitialStep (1) through
	 * BankAccountStep (5) and is the only value the reached flags compare.
	 */
	public abstract static class RegistrationStep extends CacheBase {
		private final int number;

		private RegistrationStep(int number) {
			super();
			this.number = number;
		}

		public final int getNumber() {
			return this.number;
		}

		/**
		 * The marker argument is unused; subclasses pass null, and only the number is kept.
		 */
		public RegistrationStep(int number, DefaultConstructorMarker marker) {
			this(number);
		}

		public static final class BankAccountStep extends RegistrationStep {
			public static final BankAccountStep INSTANCE = new BankAccountStep();

			private BankAccountStep() {
				super(5, null);
			}
		}

		public static final class BusinessOwnerStep extends RegistrationStep {
			public static final BusinessOwnerStep INSTANCE = new BusinessOwnerStep();

			private BusinessOwnerStep() {
				super(4, null);
			}
		}

		public static final class MerchantProfileStep extends RegistrationStep {
			public static final MerchantProfileStep INSTANCE = new MerchantProfileStep();

			private MerchantProfileStep() {
				super(3, null);
			}
		}

		public static final class UploadStep extends RegistrationStep {
			public static final UploadStep INSTANCE = new UploadStep();

			private UploadStep() {
				super(2, null);
			}
		}

		public static final class InitialStep extends RegistrationStep {
			public static final InitialStep INSTANCE = new InitialStep();

			private InitialStep() {
				super(1, null);
			}
		}
	}
}
