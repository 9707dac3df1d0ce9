/*
 * JPA entity for one execution record of a batch job, linked to its job instance. It has only
 * getters and no setters, so field values come from the persistence provider.
 */
package com.spring.domain.schedule.entity;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;

@Entity
@Table
@Getter
public class BatchJobExecution {

    /**
     * No strategy is named, so the key is generated by the provider's default strategy.
     */
    @Id
    @GeneratedValue
    @Column
    private Long jobExecutionId;

    @Column
    private Long version;

    /**
     * Many executions can reference one instance, and the join column name is left to the
     * provider's defaults.
     */
    @ManyToOne
    @JoinColumn
    private BatchJobInstance jobInstance;

    @Column
    private LocalDateTime createTime;

    @Column
    private LocalDateTime startTime;

    @Column
    private LocalDateTime endTime;

    @Column
    private String status;

    @Column
    private String exitCode;

    @Column
    private String exitMessage;

    @Column
    private LocalDateTime lastUpdated;

    @Column
    private String jobConfigurationLocation;

}
