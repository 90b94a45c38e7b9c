/*
 * Base host activity for a QR-code payment screen. onCreate reads the launch extras and copies
 * them into a view model that the subclass supplies through setViewModel. It then subscribes a
 * StateHandler to the view model's state machine and puts the subclass's QR fragment into the
 * container. From then on, state changes drive the screen: StateHandler shows the result fragment,
 * sets the success result, or finishes through the static finish helpers. When
 * shouldUseLifecycleHelper returns true, a ForegroundDispatchExecutor is created and notified
 * around the pause, resume and destroy callbacks.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.brabeto.octopusframework.LayoutRes;
import com.brabeto.octopusframework.ViewResourceIds;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.tapcard.PaymentSuccessFragment;
import com.brabeto.octopusframework.util.FragmentUtil;

import nfc.executor.ForegroundDispatchExecutor;
import kotlin.UninitializedPropertyAccessException;

public abstract class BaseQrDisplayPaymentActivity extends AppCompatActivity
{
	protected void observeViewModel()
	{
		// Each state the machine emits goes to StateHandler.handleState, which is what shows the
		// result fragment or closes this activity.
		getViewModel().getStateMachine().observe(this, new StateHandler(this));
	}

	protected void readIntentExtras()
	{
		embeddedMode = getIntent().getBooleanExtra("embeddedMode", true);
		viaDeepLink = getIntent().getBooleanExtra("viaDeepLink", false);
		// The field is a boxed Long, and a missing extra leaves it at 0; applyIntentExtras passes
		// it on as the deadline.
		requestId = getIntent().getLongExtra(PrefKeys.helper.getRemainingTimeKey(), (long)0);
	}

	public void showRootFragment()
	{
		// createRootFragment throws unless overridden, so any subclass whose flow reaches
		// DisplayResult must override it.
		final PaymentSuccessFragment rootFragment = createRootFragment();
		FragmentUtil.addFragment(getSupportFragmentManager(), rootFragment, ViewResourceIds.fragment_container, true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The entry transition stays postponed until StateRenderer reaches GetPaymentInfo and
		// calls startPostponedEnterTransition, after amount and merchant name are filled in.
		ActivityCompat.postponeEnterTransition(this);
		setContentView(getLayoutResId());
		// Extras must be read first, because applyIntentExtras copies these fields into the view
		// model.
		readIntentExtras();
		if (shouldUseLifecycleHelper())
		{
			// EmptyCallback ignores every event the executor delivers.
			lifecycleDelegate = new ForegroundDispatchExecutor(this, EmptyCallback.INSTANCE);
			if (lifecycleDelegate != null)
			{
				lifecycleDelegate.onCreate();
			}
		}
		// onBeforeBinding is the last hook before applyIntentExtras and observeViewModel, and both
		// call getViewModel. If setViewModel has not run by then, onCreate throws
		// UninitializedPropertyAccessException.
		onBeforeBinding();
		applyIntentExtras();
		onInitViews();
		onReadyToObserve();
		observeViewModel();
		// The default createQrFragment throws, so subclasses must override it. replace removes
		// whatever fragment is in the container, and the class name serves as the tag.
		BaseQrDisplayFragment fragment = createQrFragment();
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(getContainerId(), fragment, fragment.getClass().getName());
		transaction.commit();
	}

	public BaseQrDisplayFragment createQrFragment()
	{
		throw new IllegalStateException("Derived class must provide an implementation of fragment");
	}

	protected int getLayoutResId()
	{
		return LayoutRes.base_layout;
	}

	protected int getContainerId()
	{
		return ViewResourceIds.fragment_container;
	}

	@Override
	protected void onDestroy()
	{
		// Delegate hooks bracket the framework call: before-hooks run ahead of super and
		// after-hooks follow it, and onPause and onResume use the same pattern.
		if (shouldUseLifecycleHelper())
		{
			if (lifecycleDelegate != null)
			{
				lifecycleDelegate.beforeDestroy();
			}
		}
		super.onDestroy();
		if (shouldUseLifecycleHelper())
		{
			if (lifecycleDelegate != null)
			{
				lifecycleDelegate.onDestroy();
			}
		}
	}

	@Override
	protected void onPause()
	{
		if (shouldUseLifecycleHelper())
		{
			if (lifecycleDelegate != null)
			{
				lifecycleDelegate.beforePause();
			}
		}
		super.onPause();
		if (shouldUseLifecycleHelper())
		{
			if (lifecycleDelegate != null)
			{
				lifecycleDelegate.afterPause();
			}
		}
	}

	@Override
	protected void onResume()
	{
		if (shouldUseLifecycleHelper())
		{
			if (lifecycleDelegate != null)
			{
				lifecycleDelegate.beforeResume();
			}
		}
		super.onResume();
		if (shouldUseLifecycleHelper())
		{
			if (lifecycleDelegate != null)
			{
				lifecycleDelegate.afterResume();
			}
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// The view model's finished flag is true while the activity is started; onStop clears it.
		getViewModel().setFinished(true);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		getViewModel().setFinished(false);
	}

	public Intent createResultIntent()
	{
		throw new IllegalStateException("Derived class must provide an implementation of result intent");
	}

	public PaymentSuccessFragment createRootFragment()
	{
		throw new IllegalStateException("Derived class must provide an implementation of fragment");
	}

	public abstract void onPaymentFinished() ;
	public abstract boolean shouldUseLifecycleHelper() ;
	/**
	 * Fails fast with Kotlin's UninitializedPropertyAccessException instead of returning null when
	 * setViewModel has not been called.
	 */
	protected final BaseQrDisplayViewModel getViewModel()
	{
		if (viewModel != null)
		{
			return viewModel;
		}
		else
		{
			throw new UninitializedPropertyAccessException("lateinit property viewModel has not been initialized");
		}
	}

	protected final void setViewModel(BaseQrDisplayViewModel viewModel)
	{
		this.viewModel = viewModel;
	}

	public static final class Companion
	{
		private Companion() {}
	}

	protected void onBeforeBinding() {}

	protected void applyIntentExtras()
	{
		// With no extras, the values passed are embeddedMode true, viaDeepLink false and requestId
		// 0.
		getViewModel().setEnabled(embeddedMode);
		getViewModel().setDeepLink(viaDeepLink);
		getViewModel().setDeadlineMillis(requestId);
	}

	protected void onInitViews() {}

	protected void onReadyToObserve() {}

	/**
	 * An empty override that skips super, so the back button neither finishes the activity nor
	 * pops fragments; leaving relies on the state-driven finish paths.
	 */
	@Override
	public void onBackPressed() {}

	public static final BaseQrDisplayPaymentActivity.Companion Companion = new BaseQrDisplayPaymentActivity.Companion();
	private ForegroundDispatchExecutor lifecycleDelegate;
	private boolean embeddedMode = true;
	private boolean viaDeepLink = true;
	private Long requestId;
	protected BaseQrDisplayViewModel viewModel;

	private final void finishWithTransition()
	{
		supportFinishAfterTransition();
	}

	/**
	 * The timeout result code is set before finishing, so the caller receives it; StateHandler
	 * uses this for TimedOut.
	 */
	private final void finishWithResult()
	{
		setResult(PrefKeys.helper.getTimeoutResultCode());
		supportFinishAfterTransition();
	}

	/**
	 * Static entry points let StateHandler reach the private finish methods. finishActivity sets
	 * no result of its own, so any result set earlier, such as the success result from
	 * HandlePaymentInfo, is kept.
	 */
	public static final void finishActivity(BaseQrDisplayPaymentActivity access$$this)
	{
		access$$this.finishWithTransition();
	}

	public static final void finishWithResultActivity(BaseQrDisplayPaymentActivity access$$this)
	{
		access$$this.finishWithResult();
	}
}
