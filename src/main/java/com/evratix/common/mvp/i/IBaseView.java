package com.evratix.common.mvp.i;

/**
 * What every screen shows for its presenter: loading, messages and snackbars.
 */
public interface IBaseView<P> {

    void setPresenter(P presenter);

    void hideLoading();

    void showCenterLoading(String message);

    void hideCenterLoading();

    void showMessage(String message);

    void showSnackSuccessMessage(String message);

    void showSnackErrorMessage(String message);

    void showSnackLoadingMessage(String message);

    void dismissSnackBar();
}
