/*
 * Builds card Detector and Executor objects by reflection from fully qualified class names chosen
 * by CardOpService.ApplicationType, so the implementing classes only need to be loadable at
 * runtime. The public WithDefault methods keep TYPE_0, TYPE_1 and the type returned by
 * ApplicationType.find(11) as given and send every other type to that find(11) type; the private
 * methods then pick a class name with a switch and call its constructor. Reflection failures are
 * printed, logged and turned into a null result, while a type with no name mapping throws
 * RuntimeException.
 */
package com.brabeto.cardoperation.util;

import android.app.Activity;
import android.content.Context;

import com.brabeto.cardoperation.core.controller.CardOpService;

import ga.Detector;
import ga.ExecutorInput;
import ga.ExecutorResult;
import ga.Executor;

import java.lang.reflect.InvocationTargetException;

import util.Logger;

public class DetectorExecutorFactory {
    /**
     * Get a detector instance according to the type
     */
    private static Detector getDetectorByApplicationType(Activity target, CardOpService.ApplicationType type, Detector.Callback callback) {
        // The class needs a public constructor taking exactly (Activity, Detector.Callback),
        // because getConstructor finds only public ones. An exception thrown inside that
        // constructor arrives wrapped in InvocationTargetException. All five checked reflection
        // failures fall through to the log line and a null return, so callers must check for null;
        // the RuntimeException from an unmapped type is not caught here.
        try {
            return (Detector) Class.forName(getDetectorClassname(type))
                    .getConstructor(Activity.class, Detector.Callback.class)
                    .newInstance(target, callback);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        Logger.log("Can't get detector");
        return null;
    }

    /**
     * Get a detector instance according to application type with default
     */
    public static Detector getDetectorByApplicationTypeWithDefault(Activity target, CardOpService.ApplicationType applicationType, Detector.Callback callback) {
        // Fallback type: whatever find returns for 11 replaces every type other than TYPE_0 and
        // TYPE_1, so a TYPE_5 request builds the detector for the find(11) type, not the F5
        // detector.
        CardOpService.ApplicationType detectorType = CardOpService.ApplicationType.find(11);
        if (applicationType == CardOpService.ApplicationType.TYPE_0 || applicationType == CardOpService.ApplicationType.TYPE_1 || applicationType == detectorType) {
            return getDetectorByApplicationType(target, applicationType, callback);
        }

        return getDetectorByApplicationType(target, detectorType, callback);
    }

    /**
     * Get the detector's class name according to the application type
     */
    private static String getDetectorClassname(CardOpService.ApplicationType applicationType) {
        String detectorClassname = "";

        // A null type makes the switch throw NullPointerException before any class is looked up.
        switch (applicationType) {
            case TYPE_0:
                detectorClassname = "com.alratec.f0.F0Detector";
                break;
            case TYPE_1:
                detectorClassname = "com.alratec.f1.F1Detector";
                break;
            case TYPE_3:
                detectorClassname = "com.alratec.f3.F3Detector";
                break;
            case TYPE_5:
                detectorClassname = "com.alratec.f5.F5Detector";
                break;
            case TYPE_6:
                detectorClassname = "com.alratec.f6.F6Detector";
                break;
            case TYPE_7:
                detectorClassname = "com.alratec.f7.F7Detector";
                break;
            case TYPE_8:
                detectorClassname = "com.alratec.f8.F8Detector";
                break;
            case TYPE_9:
                detectorClassname = "com.alratec.f9.F9Detector";
                break;
            case TYPE_10:
                detectorClassname = "com.alratec.f10.F10Detector";
                break;
            case TYPE_11:
                detectorClassname = "com.alratec.f11.F11Detector";
                break;
            case TYPE_12:
                detectorClassname = "com.alratec.f12.F12Detector";
                break;
            // Types with no case, such as TYPE_2 or TYPE_4 if the enum has them, end here, and the
            // exception reaches the caller of the public method.
            default:
                throw new RuntimeException("Unknown app type: " + applicationType);
        }

        return detectorClassname;
    }

    /**
     * Generate a Executor instance according to the type A or F
     * To get the correct type of the class name of the executor ( A or F )
     */
    private static Executor getExecutorByApplicationType(Context context, ExecutorInput<?, ? extends ExecutorResult> executorInput, CardOpService.ApplicationType applicationType) {
        try {
            // The input's own flag picks between the Type F and Type A name tables; both kinds
            // need a public constructor taking just an ExecutorInput.
            if (executorInput.isTypeF()) {
                return (Executor) Class.forName(getTypeFExecutorClassname(applicationType))
                        .getConstructor(ExecutorInput.class)
                        .newInstance(executorInput);
            } else {
                return (Executor) Class.forName(getTypeAExecutorClassname(applicationType))
                        .getConstructor(ExecutorInput.class)
                        .newInstance(executorInput);
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        Logger.log("Can't get executor");
        return null;
    }

    public static Executor getExecutorByApplicationTypeWithDefault(Context context, ExecutorInput<?, ? extends ExecutorResult> executorInput, CardOpService.ApplicationType applicationType) {
        // Same fallback rule as for detectors: types other than TYPE_0, TYPE_1 and the find(11)
        // type are swapped for the find(11) type before the class name is chosen.
        CardOpService.ApplicationType executorType = CardOpService.ApplicationType.find(11);

        if (applicationType == CardOpService.ApplicationType.TYPE_0 || applicationType == CardOpService.ApplicationType.TYPE_1 || applicationType == executorType) {
            return getExecutorByApplicationType(context, executorInput, applicationType);
        }

        return getExecutorByApplicationType(context, executorInput, executorType);
    }

    /**
     * Get Type A executor's class name according to the application type
     */
    private static String getTypeAExecutorClassname(CardOpService.ApplicationType applicationType) {
        String executorClassname = "";
        switch (applicationType) {
            // TYPE_0 and TYPE_1 fall through to the same Type A class name, while the Type F table
            // gives each its own class.
            case TYPE_0:
            case TYPE_1:
                executorClassname = "com.alratec.f1.F1TypeAExecutor";
                break;
            case TYPE_3:
                executorClassname = "com.alratec.f3.F3TypeAExecutor";
                break;
            case TYPE_5:
                executorClassname = "com.alratec.f5.F5TypeAExecutor";
                break;
            case TYPE_6:
                executorClassname = "com.alratec.f6.F6TypeAExecutor";
                break;
            case TYPE_7:
                executorClassname = "com.alratec.f7.F7TypeAExecutor";
                break;
            case TYPE_8:
                executorClassname = "com.alratec.f8.F8TypeAExecutor";
                break;
            case TYPE_9:
                executorClassname = "com.alratec.f9.F9TypeAExecutor";
                break;
            case TYPE_10:
                executorClassname = "com.alratec.f10.F10TypeAExecutor";
                break;
            case TYPE_11:
                executorClassname = "com.alratec.f11.F11TypeAExecutor";
                break;
            case TYPE_12:
                executorClassname = "com.alratec.f12.F12TypeAExecutor";
                break;
            default:
                throw new RuntimeException("Unknown app type: " + applicationType);
        }

        return executorClassname;
    }

    /**
     * Get Type F executor's class name according to the application type
     */
    private static String getTypeFExecutorClassname(CardOpService.ApplicationType applicationType) {
        String executorClassname = "";

        // Covers the same set of types as the Type A table, so a given type either resolves in
        // both tables or throws in both.
        switch (applicationType) {
            case TYPE_0:
                executorClassname = "com.alratec.f0.F0TypeFExecutor";
                break;
            case TYPE_1:
                executorClassname = "com.alratec.f1.F1TypeFExecutor";
                break;
            case TYPE_3:
                executorClassname = "com.alratec.f3.F3TypeFExecutor";
                break;
            case TYPE_5:
                executorClassname = "com.alratec.f5.F5TypeFExecutor";
                break;
            case TYPE_6:
                executorClassname = "com.alratec.f6.F6TypeFExecutor";
                break;
            case TYPE_7:
                executorClassname = "com.alratec.f7.F7TypeFExecutor";
                break;
            case TYPE_8:
                executorClassname = "com.alratec.f8.F8TypeFExecutor";
                break;
            case TYPE_9:
                executorClassname = "com.alratec.f9.F9TypeFExecutor";
                break;
            case TYPE_10:
                executorClassname = "com.alratec.f10.F10TypeFExecutor";
                break;
            case TYPE_11:
                executorClassname = "com.alratec.f11.F11TypeFExecutor";
                break;
            case TYPE_12:
                executorClassname = "com.alratec.f12.F12TypeFExecutor";
                break;
            default:
                throw new RuntimeException("Unknown app type: " + applicationType);
        }

        return executorClassname;
    }

}
