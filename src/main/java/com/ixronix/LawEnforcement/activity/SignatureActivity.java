/*
 * Lets the user draw a signature and return it to the caller as a file. The back button finishes
 * without a result, and clear empties the drawing view. Save compresses the view's bitmap to JPEG
 * and writes it to the app's files folder. It then finishes with result code 6 and puts the File
 * in the "date" extra. Any write failure keeps the screen open and shows a toast.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.widget.HandWriteView;

import app.base.WeakRefHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class SignatureActivity extends BasePActivity {

    @BindView(R.id.hand_write)
    public HandWriteView mHandWriteView;

    /**
     * No presenter is used; null is returned.
     */
    @Override
    public WeakRefHolder createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_back, R.id.tv_clear, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_clear:
                mHandWriteView.clear();
                break;
            case R.id.tv_save:
                // Saves the signature as a JPEG and returns the file to the caller
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG quality and gives the largest file.
                mHandWriteView.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] datas = baos.toByteArray();
                if (datas != null) {
                    try {
                        File filesDir = getFilesDir();
                        // A fixed file name in the app's own files folder, so each save overwrites
                        // the previous signature.
                        File file = new File(filesDir, "sign.jpg");
                        // createNewFile returns false when the file exists; the stream below
                        // truncates it anyway, so the old signature is replaced.
                        file.createNewFile();
                        // try-with-resources closes the stream even if the write fails.
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            fos.write(datas);
                        }
                        Intent intent=new Intent();
                        // File is Serializable, so the caller reads it from the "date" extra with
                        // getSerializableExtra.
                        intent.putExtra("date",file);
                        // The caller tells this result apart by code 6.
                        setResult(6,intent);
                        finish();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                    }

                }

                break;
        }
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signature;
    }


}
