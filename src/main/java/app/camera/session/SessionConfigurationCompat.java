package app.camera.session;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import androidx.annotation.RestrictTo;

import annotations.ApiLevel;
import app.annotations.NonNull;
import app.annotations.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Helper for accessing features in {@link SessionConfiguration} in a backwards compatible
 * fashion.
 */
@ApiLevel(21)
public final class SessionConfigurationCompat {
    /**
     * Chosen once by SDK level or supplied by the caller. Every accessor, equals and hashCode
     * delegate to it.
     */
    public final SessionConfigurationImpl mImpl;

    /**
     * From API 28 these values are passed unchanged to the framework SessionConfiguration, so they
     * must equal its own SESSION_REGULAR and SESSION_HIGH_SPEED values.
     */
    public static final int SESSION_REGULAR = 0;
    public static final int SESSION_HIGH_SPEED = 1;

    /**
     * Two backings: one keeps the state in plain fields, the other in a framework
     * SessionConfiguration.
     */
    public interface SessionConfigurationImpl {
        CaptureRequest getSessionParameters();
        InputConfigurationCompat getInputConfiguration();
        void setInputConfiguration(@NonNull InputConfigurationCompat configuration);
        List<OutputConfigurationCompat> getOutputConfigurations();
        @Nullable
        Object getSessionConfiguration();
        int getSessionType();
        Executor getExecutor();
        CameraCaptureSession.StateCallback getStateCallback();
        void setSessionParameters(CaptureRequest params);
    }

    /**
     * Used below API 28, where there is no framework SessionConfiguration to hold the state, so
     * getSessionConfiguration always returns null.
     */
    @ApiLevel(21)
    public static final class SessionConfigurationImplBase implements SessionConfigurationImpl {

        public int mSessionType;
        public InputConfigurationCompat mInputConfig = null;
        public final List<OutputConfigurationCompat> mOutputConfigurations;
        public final CameraCaptureSession.StateCallback mStateCallback;
        public CaptureRequest mSessionParameters = null;
        public final Executor mExecutor;

        public SessionConfigurationImplBase(int sessionType,
                @NonNull List<OutputConfigurationCompat> outputConfigurations,
                @NonNull Executor executor, @NonNull CameraCaptureSession.StateCallback cb) {
            mSessionType = sessionType;
            // Copied, then made read-only, so later changes to the caller's list are not seen and
            // callers of getOutputConfigurations cannot modify it.
            mOutputConfigurations = Collections.unmodifiableList(
                    new ArrayList<OutputConfigurationCompat>(outputConfigurations));
            mStateCallback = cb;
            mExecutor = executor;
        }

        @Override
        public CaptureRequest getSessionParameters() {
            return mSessionParameters;
        }

        @Override
        @Nullable
        public InputConfigurationCompat getInputConfiguration() {
            return mInputConfig;
        }

        @Override
        public void setInputConfiguration(@NonNull InputConfigurationCompat inputConfiguration) {
            // The stored input stays unchanged when this throws.
            if (mSessionType == SESSION_HIGH_SPEED) {
                throw new UnsupportedOperationException(
                        "Method not supported for high speed session types");
            }
            mInputConfig = inputConfiguration;
        }

        @Override
        public List<OutputConfigurationCompat> getOutputConfigurations() {
            return mOutputConfigurations;
        }

        @Nullable
        @Override
        public Object getSessionConfiguration() {
            return null;
        }

        /**
         * Compares the input config, the session type and the outputs. Executor, callback and
         * session parameters are ignored, so configurations that differ only in those are equal.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SessionConfigurationImplBase)) {
                return false;
            }

            SessionConfigurationImplBase otherConfig = (SessionConfigurationImplBase) obj;

            if (!Objects.equals(mInputConfig, otherConfig.mInputConfig)) {
                return false;
            }

            if (mSessionType != otherConfig.mSessionType) {
                return false;
            }

            int numOutputConfigs = mOutputConfigurations.size();
            if (numOutputConfigs != otherConfig.mOutputConfigurations.size()) {
                return false;
            }

            // Order matters: the same outputs in a different order are not equal.
            for (int i = 0; i < numOutputConfigs; i++) {
                if (!mOutputConfigurations.get(i).equals(otherConfig.mOutputConfigurations.get(i))) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            int hashCodeInputConfig = 0;
            int hashCodeSessionType = 0;
            int hashCodeOutputConfigs = mOutputConfigurations.hashCode();
            if (mInputConfig != null) {
                hashCodeInputConfig = mInputConfig.hashCode();
            }
            hashCodeSessionType = mSessionType;
            // Mixes the same three fields that equals compares, so equal objects get equal hashes.
            // Example: an empty output list (hash 1), no input and type 1 give h = 30, then 930,
            // and the result is 28830 ^ 1 = 28831.
            int h = 31 ^ hashCodeOutputConfigs;
            h = (31 * h) ^ hashCodeInputConfig;
            return (31 * h) ^ hashCodeSessionType;
        }

        @Override
        public int getSessionType() {
            return mSessionType;
        }

        @Override
        public Executor getExecutor() {
            return mExecutor;
        }

        @Override
        public CameraCaptureSession.StateCallback getStateCallback() {
            return mStateCallback;
        }

        @Override
        public void setSessionParameters(CaptureRequest params) {
            this.mSessionParameters = params;
        }
    }

    /**
     * Used from API 28. All state lives in the wrapped framework object, except the wrapped output
     * list.
     */
    @ApiLevel(28)
    public static final class SessionConfigurationImplApi28 implements SessionConfigurationImpl {

        public final SessionConfiguration sessionConfiguration;

        /**
         * Wrapped once at construction, so every call returns this same read-only list.
         */
        public final List<OutputConfigurationCompat> mOutputConfigurationList;

        public SessionConfigurationImplApi28(@NonNull Object sessionConfig) {
            // Throws ClassCastException for anything that is not a SessionConfiguration.
            sessionConfiguration = (SessionConfiguration) sessionConfig;
            mOutputConfigurationList = Collections.unmodifiableList(
                    wrapOutputConfigurations(sessionConfiguration.getOutputConfigurations()));
        }

        public SessionConfigurationImplApi28(
                int sessionType, @NonNull List<OutputConfigurationCompat> outputs,
                @NonNull Executor executor, @NonNull CameraCaptureSession.StateCallback cb) {
            // Builds the framework object from the unwrapped outputs, then reuses the wrapping
            // constructor.
            this(new SessionConfiguration(sessionType, unwrapOutputConfigurations(outputs),
                    executor, cb));
        }

        @Override
        public CaptureRequest getSessionParameters() {
            return sessionConfiguration.getSessionParameters();
        }

        @Override
        public InputConfigurationCompat getInputConfiguration() {
            return InputConfigurationCompat.wrap(sessionConfiguration.getInputConfiguration());
        }

        @Override
        public void setInputConfiguration(@NonNull InputConfigurationCompat inputConfiguration) {
            // The compat input must unwrap to a framework InputConfiguration, or the cast throws.
            sessionConfiguration.setInputConfiguration((InputConfiguration)
                    inputConfiguration.unwrap());
        }

        @Override
        public List<OutputConfigurationCompat> getOutputConfigurations() {
            return mOutputConfigurationList;
        }

        @Override
        @Nullable
        public Object getSessionConfiguration() {
            return sessionConfiguration;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Equal only to another Api28 backing that wraps an equal framework object. It is
            // never equal to a Base backing, even with the same content.
            if (!(obj instanceof SessionConfigurationImplApi28)) {
                return false;
            }

            SessionConfigurationImplApi28 otherConfig = (SessionConfigurationImplApi28) obj;
            return Objects.equals(sessionConfiguration, otherConfig.sessionConfiguration);
        }

        @Override
        public int hashCode() {
            return sessionConfiguration.hashCode();
        }

        @Override
        public int getSessionType() {
            return sessionConfiguration.getSessionType();
        }

        @Override
        public Executor getExecutor() {
            return sessionConfiguration.getExecutor();
        }

        @Override
        public CameraCaptureSession.StateCallback getStateCallback() {
            return sessionConfiguration.getStateCallback();
        }

        @Override
        public void setSessionParameters(CaptureRequest params) {
            sessionConfiguration.setSessionParameters(params);
        }
    }

    /**
     * Converts compat output configurations into framework {@link OutputConfiguration} instances.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @ApiLevel(24)
    public static List<OutputConfiguration> unwrapOutputConfigurations(
            @NonNull List<OutputConfigurationCompat> outputConfigurations) {
        // Keeps the input order. Every element must unwrap to an OutputConfiguration, or the cast
        // throws.
        List<OutputConfiguration> outList = new ArrayList<>(outputConfigurations.size());
        for (OutputConfigurationCompat output : outputConfigurations) {
            OutputConfiguration outputConfig = (OutputConfiguration) output.unwrap();
            outList.add(outputConfig);
        }
        return outList;
    }

    /**
     * Wraps framework {@link OutputConfiguration} instances into compat output configurations.
     */
    @ApiLevel(24)
    public static List<OutputConfigurationCompat> wrapOutputConfigurations(
            @NonNull List<OutputConfiguration> outputConfigurations) {
        List<OutputConfigurationCompat> outList = new ArrayList<>(outputConfigurations.size());
        for (OutputConfiguration output : outputConfigurations) {
            outList.add(OutputConfigurationCompat.wrap(output));
        }

        return outList;
    }

    /**
     * Create a new {@link SessionConfigurationCompat} instance with the provided state.
     *
     * @param sessionType The session type, either {@link #SESSION_REGULAR} or
     *                    {@link #SESSION_HIGH_SPEED}.
     * @param outputConfigurations The {@link OutputConfigurationCompat} instances describing the
     *                             output streams the application is interested in receiving
     *                             buffers for.
     * @param executor The executor on which the callback will be invoked.
     * @param cb The {@link CameraCaptureSession.StateCallback} to track the creation and
     *           operation of the session.
     */
    public SessionConfigurationCompat(
            int sessionType, @NonNull List<OutputConfigurationCompat> outputConfigurations,
            @NonNull Executor executor, @NonNull CameraCaptureSession.StateCallback cb) {
        // Below 28 the state is kept in fields. From 28 on it is held in a framework
        // SessionConfiguration.
        if (Build.VERSION.SDK_INT < 28) {
            mImpl = new SessionConfigurationImplBase(sessionType, outputConfigurations,
                executor, cb);
        } else {
            mImpl = new SessionConfigurationImplApi28(sessionType, outputConfigurations, executor,
                    cb);
        }
    }

    /**
     * Holds the given backing as is, so changes made through either reference are shared.
     */
    public SessionConfigurationCompat(@NonNull SessionConfigurationImpl sessionConfigurationImpl) {
        mImpl = sessionConfigurationImpl;
    }

    /**
     * Retrieve all the interesting {@link OutputConfigurationCompat} instances describing the
     * outgoing frames the application is interested in.
     *
     * @return A list of {@link OutputConfigurationCompat} instances used to create this {@link
     * SessionConfigurationCompat}.
     */
    public List<OutputConfigurationCompat> getOutputConfigurations() {
        return mImpl.getOutputConfigurations();
    }

    /**
     * Retrieve list of session parameters used to configure the session. May
     * be {@code null} if no session parameters were set for this session configuration.
     *
     * @return List of session parameter key-values
     */
    public CaptureRequest getSessionParameters() {
        return mImpl.getSessionParameters();
    }

    /**
     * Sets the session parameters to configure the camera session with.
     * Replaces already set session parameters.
     */
    public void setSessionParameters(CaptureRequest request) {
        mImpl.setSessionParameters(request);
    }

    /**
     * Retrieve the {@link CameraCaptureSession.StateCallback} used by this {@link
     * SessionConfigurationCompat}.
     *
     * @return The {@link CameraCaptureSession.StateCallback} used by this {@link
     * SessionConfigurationCompat}.
     */
    public CameraCaptureSession.StateCallback getStateCallback() {
        return mImpl.getStateCallback();
    }

    /**
     * Retrieve the {@link Executor} used to invoke state callbacks as defined in {@link
     * CameraCaptureSession.StateCallback}.
     *
     * @return The Executor set for this session configuration.
     */
    public Executor getExecutor() {
        return mImpl.getExecutor();
    }

    /**
     * Retrieve the session type.
     *
     * @return {@link #SESSION_REGULAR} or {@link #SESSION_HIGH_SPEED}
     */
    public int getSessionType() {
        return mImpl.getSessionType();
    }

    /**
     * Set the input configuration for {@link SessionConfigurationCompat#SESSION_REGULAR} capture
     * sessions.
     *
     * {@link SessionConfigurationCompat#SESSION_HIGH_SPEED} sessions do not support setting an
     * input stream.
     *
     * @param inputConfiguration The {@link InputConfigurationCompat} this session should use.
     * @throws UnsupportedOperationException when invoked for {@link
     * SessionConfigurationCompat#SESSION_HIGH_SPEED} session types.
     */
    public void setInputConfiguration(@NonNull InputConfigurationCompat inputConfiguration) {
        mImpl.setInputConfiguration(inputConfiguration);
    }

    /**
     * Get the input configuration which is to be used to create and input stream for
     * this capture session.
     *
     * <p>May be {@code null} if no input stream was defined for this session
     * configuration.</p>
     *
     * @return An {@link InputConfigurationCompat} representing the input configuration or {@code
     * null} if no input was defined.
     * @see InputConfigurationCompat
     * @see #setInputConfiguration
     */
    public InputConfigurationCompat getInputConfiguration() {
        return mImpl.getInputConfiguration();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof SessionConfigurationCompat)) {
            return false;
        }

        SessionConfigurationCompat otherConfig = (SessionConfigurationCompat) obj;
        // Delegates, so a Base backing and an Api28 backing never compare equal.
        return mImpl.equals(otherConfig.mImpl);
    }

    @Override
    public int hashCode() {
        return mImpl.hashCode();
    }

    /**
     * Source retention: the marker is dropped at compile time and cannot be seen at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public @interface LibraryRestricted {
    }

    /**
     * Returns the wrapped framework {@link SessionConfiguration}, or {@code null} when there is
     * none.
     */
    @Nullable
    public Object getSessionConfiguration() {
        return mImpl.getSessionConfiguration();
    }


    /**
     * Wraps a framework session configuration, such as one returned by
     * {@link #getSessionConfiguration()}.
     */
    public static @Nullable
    SessionConfigurationCompat wrapSessionConfiguration(
            @Nullable Object sessionConfiguration) {
        // Null maps to null. Below API 28 any input also yields null, since only the API 28
        // backing can wrap a framework object.
        if (sessionConfiguration == null) {
            return null;
        } else if (Build.VERSION.SDK_INT < 28) {
            // Only API Level 28 and higher is supported.
            return null;
        } else {
            // An argument that is not a SessionConfiguration fails here with ClassCastException.
            return new SessionConfigurationCompat(
                    new SessionConfigurationImplApi28(sessionConfiguration));
        }
    }
}
