// Stand-in for RxJava's Observable, as the event buses and the export's frame range use it; f/subscribeOn, d/observeOn, c/apply (map), e/subscribe.
package streams;

import java.util.function.Function;
import java.util.function.UnaryOperator;

public abstract class Observable<T> {
    protected abstract void subscribeActual(mg.c observer);

    /**
     * Calls subscribeActual directly, with no null check or plugin hook, unlike RxJava.
     */
    public final void subscribe(mg.c observer) {
        subscribeActual(observer);
    }

    public static Observable<Integer> range(int start, int count) {
        return new Observable<Integer>() {
            @Override
            protected void subscribeActual(mg.c observer) {
                Flag flag = new Flag();
                observer.a(flag);
                // A negative count, or a start + count that overflows, emits nothing and
                // completes, whereas RxJava's range throws IllegalArgumentException.
                for (int i = start; i < start + count && !flag.isDisposed(); i++) {
                    observer.b(i);
                }
                if (!flag.isDisposed()) {
                    observer.onComplete();
                }
            }
        };
    }

    /** The returned stream subscribes to this one through the observer that wrap makes of each downstream. */
    private <R> Observable<R> lift(UnaryOperator<mg.c> wrap) {
        Observable<T> source = this;
        return new Observable<R>() {
            @Override
            protected void subscribeActual(mg.c observer) {
                source.subscribe(wrap.apply(observer));
            }
        };
    }

    public final <R> Observable<R> ofType(Class<R> type) {
        return lift(observer -> new Relay(observer) {
            @Override
            public void b(Object value) {
                if (type.isInstance(value)) {
                    downstream.b(value);
                }
            }
        });
    }

    public final Observable<T> f(ah.a_2 scheduler) {
        return subscribeOn(scheduler);
    }

    public final Observable<T> subscribeOn(ah.a_2 scheduler) {
        Observable<T> source = this;
        return new Observable<T>() {
            @Override
            protected void subscribeActual(mg.c observer) {
                // The observer gets a(...) only once the scheduled task subscribes, unlike
                // RxJava's subscribeOn, which hands it a disposable first, so disposing earlier
                // cannot cancel the subscription.
                scheduler.execute(() -> source.subscribe(observer));
            }
        };
    }

    public final Observable<T> d(ah.a_2 scheduler) {
        return observeOn(scheduler);
    }

    public final Observable<T> observeOn(ah.a_2 scheduler) {
        return lift(observer -> new Relay(observer) {
            @Override
            public void b(Object value) {
                // Each event is a separate scheduler task, not drained in order from one worker's
                // queue as in RxJava.
                scheduler.execute(() -> downstream.b(value));
            }

            @Override
            public void onComplete() {
                scheduler.execute(downstream::onComplete);
            }

            @Override
            public void onError(Throwable error) {
                scheduler.execute(() -> downstream.onError(error));
            }
        });
    }

    public final Observable<T> c(Function<Object, Object> mapper) {
        return apply(mapper);
    }

    public final Observable<T> apply(Function<Object, Object> mapper) {
        return lift(observer -> new Relay(observer) {
            @Override
            public void b(Object value) {
                // A mapper exception is thrown back to the emitter, not sent to onError as
                // RxJava's map does.
                downstream.b(mapper.apply(value));
            }
        });
    }

    public final lj.f_2 e(pg.b_2 onNext, pg.b_2 onError) {
        return consume(onNext, onError);
    }

    public final Subscription subscribe(pg.b_2 onNext, pg.b_2 onError) {
        return consume(onNext, onError);
    }

    private Consumers consume(pg.b_2 onNext, pg.b_2 onError) {
        Consumers observer = new Consumers(onNext, onError);
        subscribe(observer);
        return observer;
    }

    /** A disposable that only keeps whether it was disposed; tg.d_2 builds on it too. */
    public static class Flag implements ng.b_2 {
        protected volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    abstract static class Relay implements mg.c {
        final mg.c downstream;

        Relay(mg.c downstream) {
            this.downstream = downstream;
        }

        @Override
        public void a(ng.b_2 disposable) {
            downstream.a(disposable);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }
    }

    static final class Consumers extends Flag implements mg.c, lj.f_2, Subscription {
        private final pg.b_2 onNext;
        private final pg.b_2 onError;
        private volatile ng.b_2 upstream;

        Consumers(pg.b_2 onNext, pg.b_2 onError) {
            this.onNext = onNext;
            this.onError = onError;
        }

        @Override
        public void a(ng.b_2 disposable) {
            upstream = disposable;
            if (disposed) {
                disposable.dispose();
            }
        }

        @Override
        public void b(Object value) {
            if (disposed) {
                return;
            }
            try {
                onNext.accept(value);
            } catch (Throwable error) {
                dispose();
                onError.accept(error);
            }
        }

        @Override
        public void onComplete() {
            dispose();
        }

        @Override
        public void onError(Throwable error) {
            if (!disposed) {
                dispose();
                onError.accept(error);
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            ng.b_2 current = upstream;
            if (current != null) {
                current.dispose();
            }
        }
    }
}
