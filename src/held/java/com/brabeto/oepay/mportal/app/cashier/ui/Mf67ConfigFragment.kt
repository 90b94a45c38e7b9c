/*
 * Screen for setting up and testing an MF67 terminal over Bluetooth. onCreate sets up
 * PosController for Bluetooth and turns Bluetooth on, and onDestroy cancels the controller.
 * bindViews looks up the inputs and buttons, and setupViews then fills the MAC field and gives
 * each button a click listener built with this fragment. Two LiveData holders keep the
 * discovered-devices dropdown in sync: one holds the list and one holds the chosen
 * BluetoothOption.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.lifecycle.MutableLiveData
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.ui.DropdownAdapter
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.brabeto.oepay.mportal.extensions.requireEditText
import com.brabeto.oepay.mportal.option.Option
import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import pos.controller.ConnectType
import pos.controller.PosController

class Mf67ConfigFragment : BaseFragment() {

    companion object {
        fun newInstance() = Mf67ConfigFragment()
    }

    /**
     * Read by connect for its ioContext, so it must be assigned before the connect button is used;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appExecutors: CoroutineContexts

    private val tag = "Mf67ConfigFragment"

    private lateinit var macTextInputLayout: TextInputLayout
    private lateinit var connectButton: MaterialButton
    private lateinit var disconnectButton: MaterialButton
    private lateinit var checkInfoButton: MaterialButton
    private lateinit var checkConnectionButton: MaterialButton
    private lateinit var setTimeButton: MaterialButton
    private lateinit var connectionModeButton: MaterialButton
    lateinit var setImageTextInputLayout: TextInputLayout
    private lateinit var setImageButton: MaterialButton
    lateinit var setQrScaleTextInputLayout: TextInputLayout
    lateinit var setQrTextInputLayout: TextInputLayout

    lateinit var locationXTextInputLayout: TextInputLayout
    lateinit var locationYTextInputLayout: TextInputLayout

    private lateinit var setQrButton: MaterialButton
    private lateinit var setStringButton: MaterialButton
    private lateinit var searchButton: MaterialButton
    private lateinit var updateFirmwareButton: MaterialButton
    private lateinit var discoveredDeviceTextInputLayout: TextInputLayout
    lateinit var bluetoothAdapter: BluetoothAdapter
    /**
     * Items of the discovered-devices dropdown; bindDropdown observes it, so each new list posted
     * here is handed to DropdownItemsObserver.
     */
    val devicesLiveData = MutableLiveData<List<Option>>()
    /**
     * Declared with the narrower BluetoothOption type; the out-projected parameters of
     * bindDropdown still accept it.
     */
    private val selectedDeviceLiveData = MutableLiveData<Option.BluetoothOption>()


    override fun getScreenName() = tag

    override fun getLayoutId() = R.layout.fragment_mf67_config

    override fun setupViews() {
        super.setupViews()
        // Prefills the MAC that connect saved after its last successful connection.
        macTextInputLayout.editText?.setText(spManager.getMf67Mac())
        connectButton.setOnClickListener(ConnectClickListener(this))
        disconnectButton.setOnClickListener(DisconnectClickListener(this))
        checkConnectionButton.setOnClickListener(CheckConnectionClickListener(this))
        checkInfoButton.setOnClickListener(CheckInfoClickListener(this))
        setTimeButton.setOnClickListener(SetTimeClickListener(this))
        connectionModeButton.setOnClickListener(ConnectionModeClickListener(this))
        updateFirmwareButton.setOnClickListener(UpdateFirmwareClickListener(this))
        setImageButton.setOnClickListener(SetImageClickListener(this))
        setQrButton.setOnClickListener(SetQrClickListener(this))
        setStringButton.setOnClickListener(SetStringClickListener(this))

        (discoveredDeviceTextInputLayout.requireEditText() as AutoCompleteTextView).apply {
            setAdapter(DropdownAdapter())
        }
        bindDropdown(discoveredDeviceTextInputLayout.requireEditText() as AutoCompleteTextView, devicesLiveData, selectedDeviceLiveData)
        searchButton.setOnClickListener(SearchClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before the view and its buttons exist, and sets up
        // PosController for Bluetooth.
        PosController.init(requireContext(), ConnectType.BLUETOOTH, 4)
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // enable() only starts turning Bluetooth on and returns at once, so the radio may still be
        // off when the screen first shows.
        bluetoothAdapter.enable()
    }

    override fun onDestroy() {
        // Ends the PosController session started in onCreate before the fragment itself is torn
        // down.
        PosController.cancel()
        super.onDestroy()
    }

    /**
     * Assigns every lateinit view field; setupViews reads these fields, so the lookups must be
     * done first or it throws UninitializedPropertyAccessException.
     */
    override fun bindViews(view: View) {
        super.bindViews(view)
        macTextInputLayout = view.findViewById(R.id.til_mac)
        connectButton = view.findViewById(R.id.button_connect)
        disconnectButton = view.findViewById(R.id.button_disconnect)
        checkInfoButton = view.findViewById(R.id.button_check_info)
        checkConnectionButton = view.findViewById(R.id.button_check_pos)
        setTimeButton = view.findViewById(R.id.button_set_time)
        connectionModeButton = view.findViewById(R.id.button_connection_mode)
        setImageTextInputLayout = view.findViewById(R.id.til_image)
        setImageButton = view.findViewById(R.id.button_set_image)
        setQrScaleTextInputLayout = view.findViewById(R.id.til_scale)
        setQrTextInputLayout = view.findViewById(R.id.til_qr)
        setQrButton = view.findViewById(R.id.button_qr)
        setStringButton = view.findViewById(R.id.button_string)
        locationXTextInputLayout = view.findViewById(R.id.til_location_x)
        locationYTextInputLayout = view.findViewById(R.id.til_location_y)
        discoveredDeviceTextInputLayout = view.findViewById(R.id.til_discovered_devices)
        searchButton = view.findViewById(R.id.button_search)
        updateFirmwareButton = view.findViewById(R.id.button_update_firmware)
    }

    // Binds a dropdown of options, shown with their default text
    protected fun bindDropdown(
        editText: AutoCompleteTextView,
        dataSource: MutableLiveData<out List<Option>>,
        liveData: MutableLiveData<out Option>
    ) {
        // Delegates to the generic overload with OptionToString as the text mapper.
        bindDropdown(editText, dataSource, liveData, OptionToString)
    }

    // Keeps the dropdown items, the selected item and the shown text in sync
    protected fun <T> bindDropdown(
        editText: AutoCompleteTextView,
        dataSource: MutableLiveData<out List<T>>,
        liveData: MutableLiveData<out T>,
        objectToString: (T) -> ApiResult<String>
    ) {
        // Item clicks go to DropdownItemClickListener together with the holder of the selection.
        editText.setOnItemClickListener(DropdownItemClickListener(editText, liveData))
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, and
        // asking for it before the view exists throws IllegalStateException, so bindDropdown must
        // be called after the view is created.
        dataSource.observe(viewLifecycleOwner, DropdownItemsObserver(editText))
        liveData.observe(viewLifecycleOwner, SelectedItemObserver(objectToString, editText))
    }

    /**
     * Dismisses the progress dialog that updateLoading showed; connect calls it once the IO work
     * ends, whatever the outcome.
     */
    fun refreshView() {
        dismissProgressDialog()
    }

    /**
     * Shows the progress dialog and passes isResuming through unchanged; connect calls it with
     * false before switching to the IO context.
     */
    fun updateLoading(isResuming: Boolean): Unit {
        showProgressDialog(isResuming)
    }
}
