/*
 * Builds call adapters for API methods that return CompletableFuture. createCallAdapter reads the
 * declared return type and returns null for any other type. For CompletableFuture<ApiResponse<T>>
 * it returns a ResponseAdapter that completes with the whole response. For any other
 * CompletableFuture<T> it returns a body adapter that completes with the body on a 2xx status and
 * with an HttpException otherwise. Both adapters enqueue the call asynchronously and hand back a
 * CancellableFuture bound to that call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

import retrofit2.HttpException;

@IgnoreJRERequirement
public final class CompletableFutureAdapterFactory extends ReturnTypeAdapter.Factory {
    /**
     * Shared single instance; the factory keeps no state.
     */
    public static final CompletableFutureAdapterFactory instance = new CompletableFutureAdapterFactory();

    @Override
    public ReturnTypeAdapter createCallAdapter(Type type, Annotation[] annotationArr) {
        if (retrofit2.b.e(type) != CompletableFuture.class) {
            return null;
        }
        // A raw CompletableFuture is rejected here because its element type cannot be recovered.
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }
        Type innerType = retrofit2.b.d(0, (ParameterizedType) type);
        // Example: CompletableFuture<User> gets a body adapter for User, while
        // CompletableFuture<ApiResponse<User>> gets a ResponseAdapter for User.
        if (retrofit2.b.e(innerType) != ApiResponse.class) {
            return new CompletableFutureBodyAdapter(innerType);
        }
        // A raw ApiResponse inside the future is rejected for the same reason as a raw future.
        if (!(innerType instanceof ParameterizedType)) {
            throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
        }
        return new ResponseAdapter(retrofit2.b.d(0, (ParameterizedType) innerType));
    }

    @IgnoreJRERequirement
    public static final class CompletableFutureBodyAdapter<R> implements ReturnTypeAdapter<R, CompletableFuture<R>> {
        public final Type responseType;

        public CompletableFutureBodyAdapter(Type type) {
            this.responseType = type;
        }

        @Override
        public Type getResponseType() {
            return this.responseType;
        }

        @Override
        public Object adapt(HttpApiCall call) {
            // The future is created before enqueue so the callback always has something to
            // complete, even if the call finishes at once.
            final CancellableFuture cancellableFuture = new CancellableFuture(call);
            call.enqueue(new ApiCallback<R>() {
                @Override
                public void onFailure(ApiCall<R> apiCall, Throwable th) {
                    FutureFailures.fail(cancellableFuture, th);
                }

                @Override
                public void onResponse(ApiCall<R> apiCall, ApiResponse<R> response) {
                    // Success is the inclusive range 200 to 299. A 204 completes with whatever
                    // body the response holds, and a 404 completes exceptionally with an
                    // HttpException.
                    if (200 <= response.rawResponse.code && 299 >= response.rawResponse.code) {
                        FutureResults.complete(cancellableFuture, response.body);
                    } else {
                        FutureErrors.completeWithError(cancellableFuture, new HttpException(response));
                    }
                }
            });
            return cancellableFuture;
        }
    }

    @IgnoreJRERequirement
    public static final class ResponseAdapter<R> implements ReturnTypeAdapter<R, CompletableFuture<ApiResponse<R>>> {
        public final Type responseType;

        public ResponseAdapter(Type type) {
            this.responseType = type;
        }

        @Override
        public Type getResponseType() {
            return this.responseType;
        }

        @Override
        public Object adapt(HttpApiCall call) {
            final CancellableFuture cancellableFuture = new CancellableFuture(call);
            call.enqueue(new ApiCallback<R>() {
                @Override
                public void onFailure(ApiCall<R> apiCall, Throwable th) {
                    FutureFailures.fail(cancellableFuture, th);
                }

                @Override
                public void onResponse(ApiCall<R> apiCall, ApiResponse<R> response) {
                    // Completes normally for every status code, including 4xx and 5xx. Only
                    // failures reported through onFailure fail this future.
                    FutureResults.complete(cancellableFuture, response);
                }
            });
            return cancellableFuture;
        }
    }

    // Cancels the underlying call when cancelled with interruption
    @IgnoreJRERequirement
    public static final class CancellableFuture<T> extends CompletableFuture<T> {
        /**
         * Kept so that cancel can reach the in-flight request.
         */
        public final ApiCall<?> call;

        public CancellableFuture(HttpApiCall call) {
            this.call = call;
        }

        @Override
        public boolean cancel(boolean z) {
            // cancel(false) only marks the future cancelled and leaves the request running; only
            // cancel(true) stops the call as well.
            if (z) {
                this.call.cancel();
            }
            return super.cancel(z);
        }
    }
}
