package com.brabeto.oepay.mportal.camera

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.l.ImageProcessor
import com.brabeto.oepay.mportal.ui.base.BaseFragment

/**
 * This is the base fragment class which does the basic job.
 */
abstract class ImageProcessingBaseFragment : BaseFragment() {
    
    /**
     * Simple interface for callback
     */
    interface FragmentListener {
        fun onImageReady(imageUri: Uri)
        fun onCancelled()
    }
    
    /** parent activity that implements [FragmentListener]  */
    protected var listener: FragmentListener? = null
        private set

    /** image type  */
    protected lateinit var imageType: ImageProcessor.ImageKind

    /** default image processing mode  */
    protected var processingMode: Int = 0
        private set

    /** captured or selected image Uri  */
    protected lateinit var imageUri: Uri
    
    // button that confirms the result
    private lateinit var mOkButton: ImageButton
    
    // button that fires cancel event
    private lateinit var mCancelButton: ImageButton
    
    override fun bindViews(view: View) {
        super.bindViews(view)
        mCancelButton = view.findViewById(R.id.button_cancel)
        mOkButton = view.findViewById(R.id.button_ok)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement FragmentListener; otherwise attaching fails with a
            // ClassCastException naming the activity.
            listener = activity as FragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement FragmentListener")
        }
    }
    
    override fun onDetach() {
        super.onDetach()
        // Cleared on detach; a tap on Save or Retry then tells no one.
        listener = null
    }
    
    /**
     * subclass executes the proper initialization for the view
     */
    abstract fun initViews()
    
    /**
     * return the output result Uri for this page
     * @return the output result Uri for this page
     */
    abstract val outputUri: Uri?
    
    override fun setupViews() {
        super.setupViews()
        // handles single-tap for the "Save" button
        mOkButton.setOnClickListener(SaveClickListener(this))
        // handles single-tap for the "Retry" button
        mCancelButton.setOnClickListener(RetryClickListener(this))
        // Runs after the base click listeners are set, so a subclass can replace them here.
        initViews()
    }
    
    override fun onArguments(arguments: Bundle) {
        super.onArguments(arguments)
        // Both arguments are required: a missing imageUri or imageType makes these casts throw.
        imageUri = arguments.getParcelable<Parcelable>(imageUriKey) as Uri
        imageType = arguments.getSerializable(imageTypeKey) as ImageProcessor.ImageKind
        // The mode resets to 0 each time arguments are applied.
        processingMode = 0
    }
    
    companion object {
        
        private const val imageUriKey = "imageUri"
        private const val imageTypeKey = "imageType"
    }
    
    /**
     * a helper function to disable button click procedure
     */
    protected fun disableButtons() {
        // Disabling both buttons blocks result and cancel callbacks until enableButtons runs.
        mOkButton.isEnabled = false
        mCancelButton.isEnabled = false
    }
    
    /**
     * a helper function to enable button click procedure
     */
    protected fun enableButtons() {
        mOkButton.isEnabled = true
        mCancelButton.isEnabled = true
    }
}
