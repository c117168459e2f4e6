/*
 * Shows the vacancies layout with an apply button. Tapping the button opens a dialog whose confirm
 * action closes the dialog and disables and grays the button. That state lives only on this view,
 * so a recreated view shows the button enabled again.
 */
package app.exam.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.synevan.demostudentapp.R;

public class VacanciesFragment extends Fragment{
    public Button applyButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vacancies,container,false);

        // Kept as a field so the dialog's confirm listener can disable it.
        applyButton = (Button) rootView.findViewById(R.id.btn_apply_now);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity());
                // These calls configure the dialog before show().
                sweetAlertDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialog.showCancelButton(true);
                sweetAlertDialog.setTitleText("Success");
                sweetAlertDialog.setContentText("You have successfully applied for this job.");
                sweetAlertDialog.setConfirmText(getString(R.string.ok));
                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        // The button is disabled only on confirm. Any other way of closing the
                        // dialog leaves it active for another tap.
                        applyButton.setEnabled(false);
                        applyButton.setBackgroundColor(Color.GRAY);


                    }
                });
                sweetAlertDialog.show();
            }
        });


        return  rootView;
    }



}
