/*
 * Pairs a payload of any type with a YsResult and a Status. Gson fills data and result through the
 * public no-argument constructor. Local code uses success, which leaves result null, or error,
 * which stores the given result. The error accessors read through result.
 */
package css.ultimate.com.css.repository.server.responsebody.base;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.yslibrary.Annotations.ErrorMessageMethod;
import com.jaldeto.yslibrary.Annotations.ErrorNoMethod;
import com.jaldeto.yslibrary.ConnictionManger.YsResult;

/**
 * To handle any kind of requirement:
 *
 * 1. Handle any kind of Data ({@link #data})
 * 2. Handle any kind of Result ({@link #result})
 */

public class GenResponseObject<T> {

    @SerializedName("Data")
    T data;

    /**
     * _Result is the name used when writing JSON; Result is also accepted when reading.
     */
    @SerializedName(alternate = "Result", value = "_Result")
    public YsResult result;

    public Status status;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Both error accessors dereference result. On an object from success(), where result is null,
     * they throw NullPointerException, so check status or getResult first.
     */
    @ErrorNoMethod
    public int getErrorNumber(){
        return result.getErrorNumber();
    }

    @ErrorMessageMethod
    public String getErrorMessage(){
        return result.getErrorMessage();
    }

    private GenResponseObject(Status status, T data, YsResult result){
        this.status = status;
        this.data = data;
        this.result = result;
    }

    public YsResult getResult() {
        return result;
    }

    public void setResult(YsResult result) {
        this.result = result;
    }

    public GenResponseObject() {
    }

    public static <T> GenResponseObject<T> success(T data) {
        return new GenResponseObject<>(Status.SUCCESS, data, null);
    }

    public static <T> GenResponseObject<T> error(YsResult result, T data) {
        return new GenResponseObject<>(Status.ERROR, data, result);
    }

    public enum Status {SUCCESS, ERROR, LOADING, NODATA}
}
