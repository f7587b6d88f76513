/*
 * Shows the device serial from FileSerial in a dialog and lets the user copy it or send it through
 * the system share sheet. setupDialogViewModel writes into binding, so BaseDialog must call
 * getContentViewById first. The copy and share actions close the dialog once they finish.
 */
package css.ultimate.com.css.ui.login.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.DeviceSerialDialogBinding;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.ui.base.dialogs.BaseDialog;
import css.ultimate.com.css.ui.login.ViewModel.LoginViewModel;
import css.ultimate.com.css.utilities.FileSerial;

public class DeviceSerialDialog extends BaseDialog {

    private DeviceSerialDialogBinding binding;
    private LoginViewModel viewModel;

    public DeviceSerialDialog(Context mContext, LoginViewModel model) {
        super(mContext, model,false);
    }

    @Override
    protected View getContentViewById() {
        binding = DeviceSerialDialogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void setupDialogViewModel(BaseViewModel model) {
        viewModel = (LoginViewModel) model;
        // The text field only displays the serial; copy and share read FileSerial again rather
        // than this field.
        binding.edSerial.setText(FileSerial.getDeviceSerial());
    }

    @Override
    protected void initListeners() {

        // The end icon of the input layout works as the copy button.
        binding.tilSerial.setEndIconOnClickListener(v -> {

            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip takes its value from FileSerial, not from the field, so any edit the user
            // makes to the field is not what gets copied; the clip label is empty.
            ClipData clip = ClipData.newPlainText("", FileSerial.getDeviceSerial());
            clipboard.setPrimaryClip(clip);

            Toast.makeText(context, context.getString(R.string.copied_toast), Toast.LENGTH_SHORT).show();
            dismiss();
        });

        binding.btnShare.setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The subject is there for share targets that use one, such as mail apps; the serial
            // itself goes in EXTRA_TEXT.
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share));
            sendIntent.putExtra(Intent.EXTRA_TEXT, FileSerial.getDeviceSerial());
            // createChooser always shows the app picker, titled with the device_serial string,
            // instead of a remembered default app.
            context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.device_serial)));
            dismiss();
        });

        binding.btnOk.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initObservers() {

    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {

    }
}
