/*
 * Generic holder that nests one request object of any type under its single Value field;
 * getPostObject in each request class creates it.
 */
package css.ultimate.com.css.repository.server.requestbody.base;

public class GenPostObject<T> {
    T Value;
    public GenPostObject(T value)
    {
        Value = value;
    }

    public T getValue() {
        return Value;
    }

    public void setValue(T value) {
        Value = value;
    }
}
