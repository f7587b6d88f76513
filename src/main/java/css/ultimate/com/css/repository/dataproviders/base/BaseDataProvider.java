/*
 * Base for the data providers: it holds the shared Room database, runs local queries inside
 * transactions and sends server calls through one static request helper. Subclasses get `mDb` and
 * `context` from the constructor and then either call DAOs directly or call `doRequest`.
 * `doRequest` wraps the caller's listener so that server-side error codes and connection failures
 * arrive as failures with a readable, localized message. `readAssetsFile` loads bundled JSON,
 * picking a language-specific variant from the saved language preference.
 */
package css.ultimate.com.css.repository.dataproviders.base;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.jaldeto.yslibrary.ConnictionManger.YsRequestBuilder;
import com.jaldeto.yslibrary.ConnictionManger.YsResult;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.R;
import css.ultimate.com.css.repository.database.creation.OnyxDatabase;
import css.ultimate.com.css.repository.database.tables.user.User;
import css.ultimate.com.css.repository.server.consumer.MyApiEndpointInterface;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.utilities.CommonMethods;
import css.ultimate.com.css.utilities.ConnectionDetector;
import css.ultimate.com.css.utilities.SharedPreferenceHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class BaseDataProvider {
    /**
     * Set once in the constructor from `OnyxDatabase.getInstance`, and used by every DAO call here
     * and in subclasses.
     */
    protected OnyxDatabase mDb;
    protected Context context;
    protected Executor executor = Executors.newSingleThreadExecutor();
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseDataProvider(Context context) {
        this.context = context;
        mDb = OnyxDatabase.getInstance(context);
    }

    /**
     * `showerrormsg` and `showloading` go to the request builder; `methodName` and `requestPara`
     * name the API method on `MyApiEndpointInterface` and its arguments; `onRetry` reuses all of
     * them unchanged.
     */
    public static <T> void doRequest(Context context, YsRequestFinishedListener<GenResponseObject<T>> finishedListener, boolean showerrormsg, boolean showloading, String methodName, Object... requestPara) {
        YsRequestFinishedListener<GenResponseObject<T>> requestListener = new YsRequestFinishedListener<GenResponseObject<T>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<T> object) {
                // A transport success still becomes a failure when the server's `Result` carries a
                // non-zero error number; on zero only the payload is repacked with
                // `GenResponseObject.success`.
                if (finishedListener != null) {
                    if (object.getResult().getErrorNumber() == 0)
                        finishedListener.onRequestSuccess(GenResponseObject.success(object.getData()));
                    else
                        finishedListener.onRequestFailed(object.getResult());
                }
            }

            @Override
            public void onRequestFailed(String message, int errorNumber) {
                if (finishedListener != null) {
                    // The match ignores case, so "Connection refused" becomes "connection
                    // refused", contains "connection" and is swapped for the couldn't-reach-server
                    // text; an HTML page parsed as JSON is caught the same way.
                    if (message.toLowerCase().contains(("Value <!DOCTYPE of type java.lang.String").toLowerCase()) ||
                            message.toLowerCase().contains("no internet") ||
                            message.toLowerCase().contains("Connection".toLowerCase()))
                        message = context.getString(R.string.couldnt_reach_server);
                    // Runs after the swap, so both replaced and original messages pass through
                    // `CommonMethods.getErrorMessage` together with the error number.
                    message = CommonMethods.getErrorMessage(context, message, errorNumber);
                    finishedListener.onRequestFailed(message, errorNumber);
                }
            }

            @Override
            public void onRequestFailed(YsResult result) {
                if (finishedListener != null) {
                    if (result.getErrorMessage().toLowerCase().contains(("Value <!DOCTYPE of type java.lang.String").toLowerCase()) ||
                            result.getErrorMessage().toLowerCase().contains("no internet") ||
                            result.getErrorMessage().toLowerCase().contains("Connection".toLowerCase()))
                        result.setErrorMessage(context.getString(R.string.couldnt_reach_server));
                    result.setErrorMessage(CommonMethods.getErrorMessage(context, result.getErrorMessage(), result.getErrorNumber()));
                    finishedListener.onRequestFailed(result);
                }
            }

            @Override
            public void onRetry() {
                // A retry starts a whole new `doRequest`, so the connectivity check and listener
                // wrapping happen again.
                doRequest(context, finishedListener, showerrormsg, showloading, methodName, requestPara);
            }
        };
        // When offline, the request builder is never created and the caller gets a `Result` with
        // the no-internet text directly; that message skips `getErrorMessage`.
        if (ConnectionDetector.isConnectingToInternet(context))
            new YsRequestBuilder<GenResponseObject<T>>(context)
                    .setShowErrorMsgWithRetry(showerrormsg)
                    .setLoadingMessage("")
                    .setShowLoadingProgressDialog(showloading)
                    .setRequestFinishedListener(requestListener)
                    .seSetServiceApi(MyApiEndpointInterface.class)
                    .doRequest(methodName, requestPara);
        else if (finishedListener != null)
            finishedListener.onRequestFailed(new Result(context.getString(R.string.no_internet_connection)));
    }

    public void DeleteAllFromDatabase() {
        // Clears only the CurrentOrder table; any exception is dropped, so callers get no sign of
        // failure.
        mDb.runInTransaction(() -> {
            try {
                mDb.userDao().deleteTable(new SimpleSQLiteQuery("DELETE from CurrentOrder"));
            } catch (Exception e) {
            }
        });
    }

    public void getUser(MutableLiveData<GenResponseObject<User>> data) {
        mDb.runInTransaction(() -> {
            try {
                // Posts from whatever thread runs the transaction; on an exception, an error with
                // the exception message and null data is posted instead.
                data.postValue(GenResponseObject.success(mDb.userDao().getUser()));
            } catch (Exception e) {
                data.postValue(GenResponseObject.error(new Result(e.getLocalizedMessage()), null));
            }
        });
    }

    public LiveData<Integer> getCartItemsCount() {
        // Room returns a `LiveData` that observers see updated when the cart table changes;
        // nothing is queried here until it is observed.
        return mDb.cartDao().getCartItemsCount();
    }

    public LiveData<Integer> getCartItemQty(String ItmCde, String ItmUnt) {
        return mDb.cartDao().getCartItemQty(ItmCde, ItmUnt);
    }

    public void signOut() {
        // Removes only the User rows, so cart and other tables survive a sign-out, unlike
        // `formatDatabase`.
        mDb.runInTransaction(() -> mDb.userDao().deleteTable(new SimpleSQLiteQuery("DELETE from User")));
    }

    public void formatDatabase() {
        mDb.runInTransaction(() -> mDb.clearAllTables());
    }

    protected String readAssetsFile(Context context, String fileName, boolean isLocalized) {
        String json = null;
        try {
            String path;
            // For example, "GetBranches" with language "fr" gives
            // "GetBranches/GetBranches-fr.json"; "en" or any other code gives
            // "GetBranches/GetBranches.json".
            if (isLocalized) {
                String lang = SharedPreferenceHelper.getSharedPreferenceString(context, SharedPreferenceHelper.Keys.LANGUAGE_KEY.getValue(), "en");
                switch (lang) {
                    case "ar":
                        path = fileName + "/" + fileName + "-ar.json";
                        break;
                    case "fr":
                        path = fileName + "/" + fileName + "-fr.json";
                        break;
                    case "tr":
                        path = fileName + "/" + fileName + "-tr.json";
                        break;
                    default:
                        path = fileName + "/" + fileName + ".json";
                        break;
                }
            } else
                path = fileName + "/" + fileName + ".json";
            // The file is read into a buffer sized by `available()` with a single `read`, then
            // decoded as UTF-8; any exception, such as a missing asset, leaves `json` null.
            InputStream inputStream = context.getAssets().open(path);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
